package app.palette.listener

import android.view.View
import android.widget.TextView
import com.garlelor.colour.ui.activity.PictureColorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Coroutine body the picture screen launches for a picture with GPS tags: the address is looked
 * up off the main thread and shown under the coordinates.
 */
class LocationLoader(
    private val addressHolder: Ref.ObjectRef<String?>,
    private val activity: PictureColorActivity,
    private val first: Double?,
    private val second: Double?,
    private val textView: TextView
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            Dispatchers.IO,
            ReverseGeocodeCoroutine(activity, first, second, addressHolder, null) as suspend CoroutineScope.() -> Any?
        ).apply {
            // If the lookup leaves the holder null, the view is untouched; it becomes visible only
            // with an address.
            addressHolder.element?.let { address ->
                textView.apply {
                    visibility = View.VISIBLE
                    text = address
                }
            }
        }
    }
}
