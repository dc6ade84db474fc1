package app.palette.listener

import app.colorname.ColorNames
import com.garlelor.colour.ui.activity.CameraColorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body the camera analyser launches for each frame's colour: the name is looked up off
 * the main thread and shown under the preview.
 */
class CameraColorNameUpdater(private val index: Int, private val activity: CameraColorActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.colorNameView.apply {
            // The name lookup runs on IO, and the view's text is assigned once it finishes.
            text = withContext(Dispatchers.IO) {
                ColorNames.getColorName(index, activity)
            }
        }
    }
}
