package com.garlelor.colour.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Status bar helper of the older picture and gradient screens: lets the content run under a
 * transparent status bar.
 */
object QMUIStatusBarHelper {
    @Suppress("DEPRECATION")
    fun translucent(activity: Activity) {
        val window = activity.window
        // LAYOUT_FULLSCREEN lets the content lay out beneath the status bar. LAYOUT_STABLE keeps
        // the insets steady as bars show and hide.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
