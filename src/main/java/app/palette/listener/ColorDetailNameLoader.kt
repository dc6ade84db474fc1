package app.palette.listener

import androidx.appcompat.widget.AppCompatTextView
import com.garlelor.colour.ui.activity.ColorDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ColorDetailNameLoader(activity: ColorDetailActivity, colorName: AppCompatTextView) {
    activity.colorName = withContext(Dispatchers.IO) {
        ColorNameCoroutine(activity)
    }
    colorName.text = activity.colorName
    // This runs only after the loaded name is stored on the activity and displayed.
    activity.refreshChartViews()
}
