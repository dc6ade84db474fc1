/*
 * Splits the view's width among an album's seven palette swatches in proportion to their
 * populations and fills each share as a full-height band, from left to right. setData stores the
 * AlbumBean and calls invalidate, so the next onDraw reads the new populations and colors; before
 * that, nothing is drawn. Each band's left edge is the previous band's right edge, so the bands
 * tile without gaps.
 */
package com.garlelor.colour.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garlelor.colour.ui.album.AlbumBean

/**
 * Draws the palette swatches of an album as horizontal bands, each as wide as its share of the total population.
 */
class AlbumColorView : View {

    constructor(context: Context) : super(context) {
        paint.style = Paint.Style.FILL_AND_STROKE
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        paint.style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Declared after the constructors but still initialized before their bodies run, because
     * Kotlin runs property initializers ahead of secondary constructor bodies; the constructors
     * only set its style.
     */
    private val paint = Paint()
    private var albumBean: AlbumBean? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // AlbumBean has width and height of its own; the bands use the view's.
        val width = width
        val height = height
        albumBean?.run {
            // The divisor for every band share; it includes every population drawn below, so the
            // shares add up to the full width.
            val allPopulation =
                dominantPopulation + darkMutedPopulation + mutedPopulation + lightMutedPopulation + darkVibrantPopulation + vibrantPopulation + lightVibrantPopulation
            // Guards the divisions below; because run is inline, this return leaves onDraw, so a
            // bean whose populations are all zero draws nothing.
            if (allPopulation == 0) {
                return
            }
            // Multiplying by 1.0f makes the product a Float before the division, so shares are not
            // truncated: with width 300, dominant 2 and muted 1 (total 3), dW is 200 and mW is
            // 100.
            val dominantWidth = width * dominantPopulation * 1.0f
            val darkMutedWidth = width * darkMutedPopulation * 1.0f
            val mutedWidth = width * mutedPopulation * 1.0f
            val lightMutedWidth = width * lightMutedPopulation * 1.0f
            val darkVibrantWidth = width * darkVibrantPopulation * 1.0f
            val vibrantWidth = width * vibrantPopulation * 1.0f
            val lightVibrantWidth = width * lightVibrantPopulation * 1.0f

            val dW = dominantWidth / allPopulation
            val dmW = darkMutedWidth / allPopulation
            val mW = mutedWidth / allPopulation
            val lmW = lightMutedWidth / allPopulation
            val dvW = darkVibrantWidth / allPopulation
            val vW = vibrantWidth / allPopulation
            val lvW = lightVibrantWidth / allPopulation

            // The dominant band always starts at 0 and is drawn without a size check; with a zero
            // share it is an empty rectangle.
            var left = 0f
            var right = dW
            paint.color = dominantColor
            canvas?.drawRect(left, 0f, right, height * 1.0f, paint)

            // Each later band is skipped when its share is zero; otherwise it extends right from
            // where the last band ended.
            if (dmW > 0f) {
                left = right
                right += dmW
                paint.color = this.darkMutedColor
                canvas?.drawRect(left, 0f, right, height * 1.0f, paint)
            }

            if (mW > 0f) {
                left = right
                right += mW
                paint.color = this.mutedColor
                canvas?.drawRect(left, 0f, right, height * 1.0f, paint)
            }

            if (lmW > 0f) {
                left = right
                right += lmW
                paint.color = this.lightMutedColor
                canvas?.drawRect(left, 0f, right, height * 1.0f, paint)
            }

            if (dvW > 0f) {
                left = right
                right += dvW
                paint.color = this.darkVibrantColor
                canvas?.drawRect(left, 0f, right, height * 1.0f, paint)
            }

            if (vW > 0f) {
                left = right
                right += vW
                paint.color = this.vibrantColor
                canvas?.drawRect(left, 0f, right, height * 1.0f, paint)
            }

            if (lvW > 0f) {
                left = right
                right += lvW
                paint.color = this.lightVibrantColor
                canvas?.drawRect(left, 0f, right, height * 1.0f, paint)
            }
        }

    }

    fun setData(albumBean: AlbumBean) {
        this.albumBean = albumBean
        invalidate()
    }
}
