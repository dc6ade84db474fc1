/*
 * Draws a fixed-size target marker: two concentric red outlines at the view's center, the outer
 * one with a black shadow.
 */
package com.garlelor.colour.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PointView : View {


    private val paint = Paint()
    private val paint2 = Paint()

    constructor(context: Context) : super(context) {
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
        // Shadow with blur radius 10 and no offset, so the glow surrounds the outer ring evenly.
        paint.setShadowLayer(10f, 0f, 0f, Color.BLACK)

        paint2.color = Color.RED
        paint2.style = Paint.Style.STROKE
        paint2.isAntiAlias = true
        paint2.strokeWidth = 2f
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
        paint.setShadowLayer(10f, 0f, 0f, Color.BLACK)

        paint2.color = Color.RED
        paint2.style = Paint.Style.STROKE
        paint2.isAntiAlias = true
        paint2.strokeWidth = 2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Always 60 by 60 pixels regardless of the parent's specs, so both circles are centered at
        // (30, 30).
        setMeasuredDimension(60, 60)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outer circle, radius 20, carries the shadow; the inner one, radius 10, uses paint2,
        // which has no shadow.
        canvas?.drawCircle(width / 2.0f, height / 2.0f, 20f, paint)
        canvas?.drawCircle(width / 2.0f, height / 2.0f, 10f, paint2)
    }
}
