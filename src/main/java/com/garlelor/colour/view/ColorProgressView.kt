/*
 * Draws a single horizontal bar, a round-capped line across the full width, whose color and
 * thickness come from XML attributes.
 */
package com.garlelor.colour.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garlelor.colour.R

class ColorProgressView : View {

    private var mPaintColor = Color.BLACK
    private var mTextColor = Color.BLACK
    private var mTextSize = 12f
    private var mHeight = 0f

    constructor(context: Context) : super(context) {
        proPaint.color = mPaintColor
        proPaint.strokeCap = Paint.Cap.ROUND
        proPaint.strokeWidth = mHeight * 2

        textPaint.color = mTextColor
        textPaint.textSize = mTextSize
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        proPaint.color = mPaintColor
        proPaint.strokeCap = Paint.Cap.ROUND
        proPaint.strokeWidth = mHeight * 2

        textPaint.color = mTextColor
        textPaint.textSize = mTextSize

        // The paints were set from defaults above and are set again after the attributes are read,
        // because only this step changes the fields. Indices 0 to 3 are positions in the
        // R.styleable.ColorProgressView array.
        val attrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ColorProgressView
        )

        mHeight = attrs.getDimension(0, 10f)
        mPaintColor = attrs.getColor(1, Color.BLACK)
        mTextColor = attrs.getColor(2, Color.BLACK)
        mTextSize = attrs.getDimension(3, 12f)

        attrs.recycle()

        proPaint.color = mPaintColor
        // The stroke is twice mHeight and centered at mHeight / 2, so it covers the whole view
        // height: with mHeight 10 it spans y -5 to 15 in a 10-pixel-tall view.
        proPaint.strokeWidth = mHeight * 2
        textPaint.color = mTextColor
        textPaint.textSize = mTextSize
    }

    private val proPaint = Paint()
    private val textPaint = Paint()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Height is mHeight truncated to Int; with the one-argument constructor mHeight stays 0,
        // so the view measures zero pixels tall.
        setMeasuredDimension(widthMeasureSpec, mHeight.toInt())

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawLine(0f, mHeight / 2, width * 1.0f, mHeight / 2, proPaint)
    }

}
