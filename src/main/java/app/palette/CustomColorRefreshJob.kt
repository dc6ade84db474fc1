/*
 * Refreshes the custom palette screen: the top label is painted with the current colour and its
 * hex code, then the custom colour entries are loaded on the IO dispatcher and, if there are any,
 * weighted and blended into hostActivity.matchColor. The blend is shown in the preview with its
 * distance to the current colour, and the entries go to the adapter. Each IO step feeds the next,
 * so they run in order, and the views are updated after each withContext returns.
 */
package app.palette

import android.graphics.Color
import android.view.View
import app.colorname.ColorNames
import colormatch.db.ColorEntry
import com.garlelor.colour.R
import com.garlelor.colour.match.CustomPaletteColorActivity
import com.garlelor.colour.utils.ColorUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend inline fun customColorRefreshJob(hostActivity: CustomPaletteColorActivity) {
    // 更新顶部颜色显示
    hostActivity.targetTextView.setBackgroundColor(hostActivity.currentColor)
    hostActivity.targetTextView.setTextColor(ColorUtil.textColorFor(hostActivity.currentColor))
    hostActivity.targetTextView.text = String.format(
        "%s\n%s",
        ColorUtil.getHexCode(hostActivity.currentColor),
        hostActivity.getString(R.string.choice_color)
    )

    val list = withContext(Dispatchers.IO, LoadCustomColorsCoroutine(hostActivity, null) as suspend CoroutineScope.() -> List<ColorEntry>)

    // With no entries, the seek bar is hidden, the adapter is cleared and the function returns
    // early, leaving matchColor and the preview as they were.
    if (list.isEmpty()) {
        hostActivity.binding.seekBar.visibility = View.GONE
        hostActivity.adapter.setList(null)
        return
    }

    // The weights are computed first because BlendColorCoroutine takes both the entry list and
    // these weights.
    val colorWeights = withContext(Dispatchers.IO, ColorWeightsCoroutine(list, hostActivity, null) as suspend CoroutineScope.() -> List<Float>)
    // 计算混合颜色
    hostActivity.matchColor = withContext(Dispatchers.IO, BlendColorCoroutine(list, colorWeights, null) as suspend CoroutineScope.() -> Int)

    // 设置预览文本颜色
    hostActivity.previewTextView.setTextColor(if (Color.alpha(hostActivity.matchColor) >= 50 && 0.299 * Color.red(
            hostActivity.matchColor
        ) + 0.587 * Color.green(
            hostActivity.matchColor
        ) + 0.114 * Color.blue(hostActivity.matchColor) < 127.5
    ) Color.WHITE else Color.BLACK)
    // The distance is between the current colour and the new blended matchColor.
    hostActivity.previewTextView.text =
        String.format(
            hostActivity.getString(R.string.match_distance),
            ColorNames.colorDistance(hostActivity.currentColor, hostActivity.matchColor)
        )


    // 设置预览文本背景颜色
    hostActivity.previewTextView.setBackgroundColor(hostActivity.matchColor)
    // 更新适配器数据: the largest share first
    hostActivity.adapter.setList(list.sortedByDescending { it.tolerance })
    hostActivity.binding.seekBar.visibility = View.VISIBLE // 显示保存按钮
}
