/*
 * Sets the picker's colorNameView text to the String that PickerSwatchCoroutine yields on the IO
 * dispatcher, and returns that view.
 */
package app.picker

import com.garlelor.colour.picker.PickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PickerSwatchNameUpdater(index: Int,  picker: PickerView) =
    picker.colorNameView.apply {
        text = withContext(Dispatchers.IO, PickerSwatchCoroutine(index, picker, null) as suspend CoroutineScope.() -> String)
    }
