/*
 * Draws a rainbow ring with a sweep gradient, plus a label and a short tick just inside the top of
 * the ring. onMeasure fixes center and radius from the measured width. onDraw and drawText place
 * everything from those two values, so measuring must happen before drawing.
 */
package com.garlelor.colour.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.garlelor.colour.R
import com.garlelor.colour.utils.ColorUtil

class ColorRingView : View {

    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        paint.strokeWidth = radiusWidth
        paint.style = Paint.Style.STROKE

        linePaint.color = Color.GRAY
        linePaint.strokeWidth = 3f

        textPaint.textSize = 30f
        textPaint.color = ContextCompat.getColor(context, R.color.text_color)

        centerTextPaint.textSize = 30f
        centerTextPaint.color = ContextCompat.getColor(context, R.color.text_color)
        centerTextPaint.textAlign = Paint.Align.CENTER
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.isAntiAlias = true
        paint.strokeWidth = radiusWidth
        paint.style = Paint.Style.STROKE

        linePaint.color = Color.GRAY
        linePaint.strokeWidth = 3f

        textPaint.textSize = 30f
        textPaint.color = ContextCompat.getColor(context, R.color.text_color)

        centerTextPaint.textSize = 30f
        centerTextPaint.color = ContextCompat.getColor(context, R.color.text_color)
        centerTextPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Stroke width of the ring; the ring extends half of this on each side of radius.
     */
    private val radiusWidth = 60f
    private var center = 0f
    private var radius = 0f
    /**
     * Starts and ends with red, so the gradient closes without a seam where the sweep wraps
     * around.
     */
    private val colors = intArrayOf(
        Color.RED, Color.parseColor("#FFFF00"),
        Color.parseColor("#00FF00"),
        Color.parseColor("#00FFFF"),
        Color.BLUE, Color.parseColor("#FF00FF"),
        Color.RED
    )

    private var mColor = Color.BLUE

    private val paint = Paint()
    private val linePaint = Paint()

    private val textPaint = Paint()
    private val centerTextPaint = Paint()

    private var degree = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        center = MeasureSpec.getSize(widthMeasureSpec) / 2.toFloat()
        // Example: a width of 500 gives center 250 and radius 150; the Int cast drops any
        // fraction.
        radius = (center * 3 / 5).toInt().toFloat()

        // Both dimensions come from the width spec, so the view is square.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.shader = SweepGradient(center, center, colors, null)

        val oval = RectF(center - radius, center - radius, center + radius, center + radius)
        canvas?.let {
            canvas.save()
            // SweepGradient begins at the positive x axis; rotating by -90 moves its start to the
            // top of the ring, and degree turns it further.
            canvas.rotate(-90 + degree, center, center)
            canvas.drawArc(oval, 0f, 360f, false, paint)
            canvas.restore()

            drawText(canvas)
            drawLine(canvas)
        }

    }

    private fun drawText(canvas: Canvas) {
        // With center 250 and radius 150, the label baseline sits at y 200, inside the ring's
        // hole.
        canvas.drawText(
            "基色",
            center,
            center - radius + radiusWidth + 40,
            centerTextPaint
        )

        // With the same values, the tick runs from y 160 up to y 130 and ends at the ring's inner
        // edge, center - radius + radiusWidth / 2.
        canvas.drawLine(
            center,
            center - radius + radiusWidth,
            center,
            center - radius + radiusWidth / 2,
            linePaint
        )

        val homogeneous = context.getString(R.string.homogeneous_color)
        val homogeneousColor = ColorUtil.getHomogeneous(mColor)
    }

    private fun drawLine(canvas: Canvas) {
    }

}
