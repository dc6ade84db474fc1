package app.palette

import com.garlelor.colour.match.PaletteColorActivity
import coroutines.jobs.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun rgbPercentJob(activity: PaletteColorActivity) {
    // 在 IO 线程计算 RGB 分量占比
    val percentageList = withContext(Dispatchers.IO) {
        ColorPickedListener(activity)
    }
    // 更新红色、绿色和蓝色分量的百分比
    activity.rgbRPercent.text = String.format("%.2f%%", percentageList[0] * 100)
    activity.rgbGPercent.text = String.format("%.2f%%", percentageList[1] * 100)
    activity.rgbBPercent.text = String.format("%.2f%%", percentageList[2] * 100)
}
