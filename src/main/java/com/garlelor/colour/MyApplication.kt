package com.garlelor.colour

import androidx.appcompat.app.AppCompatDelegate
import app.ads.AppSettings
import coroutines.jobs.AppContext

/**
 * The manifest's application. It makes itself the app-wide context, stamps the start time that
 * InterstitialAdDisplayer measures from, and applies the day/night mode saved by ModeSelectDialog.
 */
class MyApplication : AppSettings() {

    override fun onCreate() {
        AppContext.application = this
        startTime = System.currentTimeMillis()
        AppCompatDelegate.setDefaultNightMode(
            getSharedPreferences("sp", MODE_PRIVATE)
                .getInt("ui_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        )
        super.onCreate()
    }

    companion object {
        /** Set when a share or an ad click sends the user to another app. */
        @JvmStatic
        var isShareAction = false
    }
}
