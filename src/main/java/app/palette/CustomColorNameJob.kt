package app.palette

import app.colour.sheet.NoteInputDialog
import com.garlelor.colour.R
import com.garlelor.colour.match.CustomPaletteColorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun customColorNameJob(
    i: Int,
    hostActivity: CustomPaletteColorActivity
) {
    // The lookup runs on IO, and the dialog is built after it, back on the caller's context.
    @Suppress("UNCHECKED_CAST")
    val matchColorName = withContext(Dispatchers.IO, MatchColorCoroutine(i, hostActivity, null) as suspend CoroutineScope.() -> String?) // 这个通常返回 String
    NoteInputDialog(hostActivity).apply {
        titleText = hostActivity.getString(R.string.custom_edit_color_name)
        inputText = matchColorName // matchColorName 已经是 String 类型
        // The callback gets the same index i used for the lookup.
        listener = PaletteDialogCallback(
            hostActivity, i
        )

    }.run {
        show()
        // The dialog has no hint of its own; it goes on the field that show() creates.
        inputEdit?.hint = hostActivity.getString(R.string.custom_please_input_color_name)
    }
}
