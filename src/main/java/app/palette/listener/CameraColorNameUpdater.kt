package app.palette.listener

import com.garlelor.colour.ui.activity.CameraColorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CameraColorNameUpdater(index: Int, activity: CameraColorActivity) =
    activity.colorNameTextView.apply {
        // The name lookup runs on IO, and the view's text is assigned once it finishes.
        text = withContext(Dispatchers.IO) {
            CameraColorNameLoader(index, activity)
        }
    }
