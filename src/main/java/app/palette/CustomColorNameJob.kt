package app.palette

import com.garlelor.colour.R
import com.garlelor.colour.match.CustomPaletteColorActivity
import coroutines.jobs.Dispatchers
import kotlinx.coroutines.withContext
import ui.dialog.InputDialog

suspend inline fun customColorNameJob(
    i: Int,
    hostActivity: CustomPaletteColorActivity
) {
    // The lookup runs on IO, and the dialog is built after it, back on the caller's context.
    val matchColorName = withContext(Dispatchers.IO) {
        MatchColorCoroutine(i, hostActivity) // 这个通常返回 String
    }
    InputDialog(hostActivity).apply {
        title = hostActivity.getString(R.string.custom_edit_color_name)
        text = matchColorName // matchColorName 已经是 String 类型
        hint = hostActivity.getString(R.string.custom_please_input_color_name)
        // The callback gets the same index i used for the lookup.
        callback = PaletteDialogCallback(
            hostActivity, i
        )

    }.show()
}
