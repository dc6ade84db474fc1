/*
 * Brings the app up to its main screen the way a returning user reaches it: it commits a boolean
 * preference, runs SplashActivity, advances six seconds of main-looper time, and builds
 * MainActivity from the intent the splash started.
 */
package com.garlelor.colour;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app as a returning user does: launcher with consent given, splash, main screen. */
public final class AppStart {
    private AppStart() {
    }

    public static ActivityController<MainActivity> mainScreen() {
        // commit writes synchronously, so the flag is stored before the splash reads its
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0)
                .edit().putBoolean("1.10.95", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The controller is returned rather than the activity, so callers such as AdTest can still
        // drive the lifecycle.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return main;
    }
}
