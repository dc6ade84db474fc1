package com.garlelor.colour

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.ads.AppSettings
import app.language.LanguageSwitchListener
import coroutines.jobs.AppContext
import java.util.Locale

/**
 * The manifest's application. It makes itself the app-wide context, stamps the start time that
 * InterstitialAdDisplayer measures from, and applies the day/night mode saved by ModeSelectDialog
 * and, to every screen as it is created, the language saved by LanguageActivity.
 */
class MyApplication : AppSettings() {

    override fun onCreate() {
        // Set first, before the other steps and before super.onCreate, so anything those start can
        // already reach the app context.
        AppContext.application = this
        startTime = System.currentTimeMillis()
        // Applied before any screen is created, so the first one already uses the saved mode. With
        // no saved value, the system setting is followed.
        AppCompatDelegate.setDefaultNightMode(
            getSharedPreferences("sp", MODE_PRIVATE)
                .getInt("ui_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        )
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Runs from within each activity's super.onCreate, before the screen inflates its
            // layout.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // With no saved tag, the screen keeps the system locale.
                val tag = getSharedPreferences("sp", MODE_PRIVATE).getString("language_tag", null)
                    ?: return
                LanguageSwitchListener.applyLocale(activity, Locale.forLanguageTag(tag))
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // The base class's onCreate runs only after the context, start time and callbacks are in
        // place.
        super.onCreate()
    }

    companion object {
        /** Set when a share or an ad click sends the user to another app. */
        @JvmStatic
        var isShareAction = false
    }
}
