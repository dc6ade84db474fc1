package app.picker2

import com.garlelor.colour.screen.TextPathView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body that TextPathView.setColor launches: looks the colour name up off the main thread
 * and lays it along the bottom arc.
 */
class PathArcUpdater(private val index: Int, private val pathView: TextPathView) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        pathView.apply {
            bottomText = withContext(
                Dispatchers.IO,
                TextPathLoader(index, pathView, null) as suspend CoroutineScope.() -> String
            )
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
    }
}
