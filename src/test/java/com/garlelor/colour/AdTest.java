/*
 * Robolectric tests for the return-to-app ad path and the ad slots on several screens. Each test
 * starts the app through AppStart.mainScreen, then backgroundAndBack backdates the application's
 * startTime, cycles MainActivity through stop and restart, and reports which activity, if any, the
 * application then started. The ad flags and the foreground tracker are static fields, so the
 * @Before method clears them before onCreate runs again. The slot test walks from home to the
 * detail screen, the tools tab and the middle-colour screen, checking each slot with assertEmpty.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garlelor.colour.color.ComputeMiddleActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.home.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AppSettings;
import permissions.ForegroundTracker;

/** The hot-start ad path and the ad slots, against the stand-ins that serve no ad. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * Clearing the statics before calling onCreate means the re-run starts from an unset tracker
     * and both flags false, whatever the previous test left behind.
     */
    @Before
    public void freshApplication() {
        // One application per test, but the tracker and the ad flags are statics of the sandbox.
        ForegroundTracker.instance = null;
        AppSettings.skipAd = false;
        AppSettings.adOpened = false;
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * Backdates startTime by 11 000 ms so more than ten seconds appear to have passed, then stops
     * MainActivity, lets one second of main-looper time run, and restarts it; the result is the
     * next intent started on the application, or null when nothing was started.
     */
    private static Intent backgroundAndBack(ActivityController<MainActivity> main) {
        ((AppSettings) RuntimeEnvironment.getApplication()).startTime = System.currentTimeMillis() - 11_000;
        main.pause().stop();
        // Idling between stop and restart lets callbacks posted on going to the background run
        // before the activity comes back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.restart().resume();
        ShadowLooper.idleMainLooper();
        // The application's shadow is queried rather than the activity's, so an activity launched
        // from application-level code is still seen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void backAfterTenSecondsOpensTheHotSplashWhichFinishes() {
        ActivityController<MainActivity> main = AppStart.mainScreen();
        Intent splash = backgroundAndBack(main);
        assertEquals(SplashActivity2.class.getName(), splash.getComponent().getClassName());
        // Four seconds of looper time let the hot splash's delayed work run, after which it must
        // be finishing.
        SplashActivity2 hot = Robolectric.buildActivity(SplashActivity2.class, splash).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(hot.isFinishing());
    }

    @Test
    public void skipAdLetsTheNextReturnPass() {
        ActivityController<MainActivity> main = AppStart.mainScreen();
        // With skipAd set, the return starts nothing, and the flag reads false afterwards, so it
        // waives only a single return.
        AppSettings.skipAd = true;
        assertNull(backgroundAndBack(main));
        assertEquals(false, AppSettings.skipAd);
    }

    @Test
    public void screensWithBannerAndNativeSlotsOpenWithTheSlotsEmpty() {
        MainActivity main = AppStart.mainScreen().get();
        // The home screen is taken as the first child fragment of the navigation host.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager().getFragments().get(0);
        home.colorDetailButton.performClick();
        ColorDetailActivity detail = Robolectric.buildActivity(ColorDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEmpty(detail.findViewById(R.id.native_view));

        ((BottomNavigationView) main.findViewById(R.id.bottom_view)).setSelectedItemId(R.id.navigation_tools);
        ShadowLooper.idleMainLooper();
        assertEmpty(main.findViewById(R.id.ad_banner));
        main.findViewById(R.id.tool_middle).performClick();
        ComputeMiddleActivity middle = Robolectric.buildActivity(ComputeMiddleActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEmpty(middle.findViewById(R.id.banner_container));
    }

    /**
     * Passes when the slot exists and is either not shown or shown with no children; because of
     * short-circuiting, the cast to ViewGroup happens only for a shown slot.
     */
    private static void assertEmpty(View slot) {
        assertNotNull(slot);
        assertTrue(!slot.isShown() || ((ViewGroup) slot).getChildCount() == 0);
    }
}
