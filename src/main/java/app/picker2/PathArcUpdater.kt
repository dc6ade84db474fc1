package app.picker2

import com.garlelor.colour.screen.TextPathView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PathArcUpdater(index: Int, pathView: TextPathView) = pathView.apply {
    bottomText = withContext(Dispatchers.IO) {
        TextPathLoader(index, pathView)
    }
    // Converts the text width into degrees of arc on a circle of radius minus padding.
    textSpacing =
        (measureTextWidth(bottomText) * 180 / (Math.PI * (radius - padding))).toInt()

    bottomPath.apply {
        reset()
        // The arc is centred at the bottom and sweeps backwards across the text's span.
        addArc(
            arcBounds, (textSpacing / 2 - 270).toFloat(),
            -textSpacing.toFloat()
        )
    }
    invalidate()
}
