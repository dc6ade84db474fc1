/*
 * Reads the status bar height, measures a view's unconstrained width, and converts between dp, sp
 * and px using the display density and scaled density.
 */
package com.garlelor.colour.utils

import android.content.Context
import android.view.View

object ViewUtil {
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        try {
            // Looks up the platform dimen by name; a missing id or any thrown error leaves the
            // height at 0.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Throwable) {

        }
        return statusBarHeight
    }

    fun getWidth(view: View): Int {
        // UNSPECIFIED specs let the view take whatever width it asks for, and measuring overwrites
        // its previous measured size.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        return view.measuredWidth
    }

    fun dp2px(context: Context, dipValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 but returns the Float unrounded, e.g. 10 dp at density 2 gives 20.5.
        return dipValue * scale + 0.5f
    }

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before toInt rounds positive values to the nearest whole number, e.g. 31 px
        // at density 2 gives 15.5 + 0.5, so 16.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity includes the user's font scale, so the same px gives fewer sp when text is
        // enlarged.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // e.g. 14 sp at scaled density 3 gives 42.5, truncated to 42.
        return (spValue * fontScale + 0.5f).toInt()
    }
}
