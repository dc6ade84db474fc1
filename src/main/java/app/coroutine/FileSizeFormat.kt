@file:JvmName("FileSizeFormat")

package app.coroutine

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Status bar icons over a light colour (a screen tinted with a light colour): dark icons.
 * Java callers reach it as FileSizeFormat.setSysStatusBar.
 */
fun setSysStatusBar(activity: Activity) {
    // With ?. a null controller leaves the status bar as it is instead of throwing.
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = true
}

/**
 * Status bar icons over a dark colour: light icons.
 */
fun setSysStatusBarTint(activity: Activity) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = false
}
