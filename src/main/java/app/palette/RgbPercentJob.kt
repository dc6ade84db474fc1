/*
 * Shows the red, green and blue shares for the palette activity: PaletteMatchCoroutine returns
 * fractions on the IO dispatcher, and each is printed as a two-decimal percentage.
 */
package app.palette

import com.garlelor.colour.match.PaletteColorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun rgbPercentJob(activity: PaletteColorActivity) {
    // 在 IO 线程计算 RGB 分量占比
    @Suppress("UNCHECKED_CAST")
    val percentageList = withContext(Dispatchers.IO, PaletteMatchCoroutine(activity, null) as suspend CoroutineScope.() -> List<Float>)
    // 更新红色、绿色和蓝色分量的百分比
    activity.rPercentView.text = String.format("%.2f%%", percentageList[0] * 100)
    // A fraction of 0.1234 at index 1 shows as 12.34%.
    activity.gPercentView.text = String.format("%.2f%%", percentageList[1] * 100)
    activity.bPercentView.text = String.format("%.2f%%", percentageList[2] * 100)
}
