package app.palette

import android.graphics.Color
import android.view.View
import c4.ColorDistance
import com.bumptech.glide.contrastTextColor
import com.bumptech.glide.formatColor
import com.garlelor.colour.R
import com.garlelor.colour.match.CustomPaletteColorActivity
import coroutines.jobs.Dispatchers
import kotlinx.coroutines.withContext
import u1.SwatchComparator

suspend inline fun customColorRefreshJob(hostActivity: CustomPaletteColorActivity) {
    // 更新顶部颜色显示
    hostActivity.targetTextView.setBackgroundColor(hostActivity.targetColor)
    hostActivity.targetTextView.setTextColor(contrastTextColor(hostActivity.targetColor))
    hostActivity.targetTextView.text = String.format(
        "%s\n%s",
        formatColor(hostActivity.targetColor),
        hostActivity.getString(R.string.choice_color)
    )

    val list = withContext(Dispatchers.IO) {
        ListLoader(hostActivity)
    }

    // An empty list hides the seekBar, clears the adapter and returns before blending, so the
    // preview keeps its previous match text and colours.
    if (list.isEmpty()) {
        hostActivity.binding.seekBar.visibility = View.GONE
        hostActivity.adapter.submitList(null)
        return
    }

    // Weights are computed from the same list before blending, which uses them.
    val colorWeights = withContext(Dispatchers.IO) {
        ColorWeightsCoroutine(list, hostActivity)
    }
    // 计算混合颜色
    hostActivity.matchColor = withContext(Dispatchers.IO) {
        BlendColorCoroutine(list, colorWeights)
    }

    // 设置预览文本颜色
    hostActivity.previewTextView.setTextColor(if (Color.alpha(hostActivity.matchColor) >= 50 && 0.299 * Color.red(
            hostActivity.matchColor
        ) + 0.587 * Color.green(
            hostActivity.matchColor
        ) + 0.114 * Color.blue(hostActivity.matchColor) < 127.5
    ) Color.WHITE else Color.BLACK)
    // White text is used only when alpha is at least 50 and luma 0.299R+0.587G+0.114B is below
    // 127.5. For example, pure red gives 76.2, so it gets white.
    hostActivity.previewTextView.text =
        String.format(
            hostActivity.getString(R.string.match_distance),
            ColorDistance.distance(hostActivity.targetColor, hostActivity.matchColor)
        )


    // 设置预览文本背景颜色
    hostActivity.previewTextView.setBackgroundColor(hostActivity.matchColor)
    // 更新适配器数据
    hostActivity.adapter.submitList(list.sortedWith(SwatchComparator(1)))
    hostActivity.binding.seekBar.visibility = View.VISIBLE // 显示保存按钮
}
