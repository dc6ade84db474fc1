/*
 * Sets the picker's colorNameView text to the String that PickerLabelCoroutine yields on the IO
 * dispatcher, and returns that view.
 */
package app.picker

import com.garlelor.colour.picker.PickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PickerHueNameUpdater(index: Int,  picker: PickerView) =
    picker.colorNameView.apply {
        text = withContext(Dispatchers.IO, PickerLabelCoroutine(index, picker, null) as suspend CoroutineScope.() -> String)
    }
