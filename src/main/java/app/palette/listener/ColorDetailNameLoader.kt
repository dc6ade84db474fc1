/*
 * Looks up the name of the activity's colorValue on the IO dispatcher, stores it on the activity,
 * shows it in the given text view, then refreshes the activity's chart views.
 */
package app.palette.listener

import androidx.appcompat.widget.AppCompatTextView
import app.colorname.ColorNames
import com.garlelor.colour.ui.activity.ColorDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ColorDetailNameLoader(activity: ColorDetailActivity, colorName: AppCompatTextView) {
    activity.colorName = withContext(Dispatchers.IO) {
        ColorNames.getColorName(activity.colorValue, activity)
    }
    colorName.text = activity.colorName
    activity.refreshChartViews()
}
