package app.palette.listener

import android.view.View
import android.widget.TextView
import com.garlelor.colour.ui.activity.PictureColorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

private suspend fun LocationLoader(
    addressHolder: Ref.ObjectRef<String?>,
    activity: PictureColorActivity,
    first: Double?,
    second: Double?,
    textView: TextView
) = withContext(Dispatchers.IO) {
    ReverseGeocodeCoroutine(activity, first, second, addressHolder)
}.apply {
    // If the lookup leaves the holder null, the view is untouched; it becomes visible only with an
    // address.
    addressHolder.element?.let { address ->
        textView.apply {
            visibility = View.VISIBLE
            text = address
        }
    }
}
