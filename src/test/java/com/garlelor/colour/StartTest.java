/*
 * Walks the first launch. Agreeing in the splash screen's consent dialog stores a flag and leads
 * to MainActivity; refusing finishes the splash and starts nothing. After agreeing, the main
 * screen is built from the splash's own intent, its bottom bar is checked for four tabs with home
 * selected, and its window is drawn to a PNG. The native graphics mode and the fixed screen
 * qualifiers give the window a real size and real pixels to draw.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The start: launcher, consent dialog, main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StartTest {

    @Test
    public void agreeingOpensTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.dialog_positive).performClick();
        assertTrue(splash.getSharedPreferences("sp", 0).getBoolean("1.10.95", false));

        // Six seconds of main-looper time lets any delayed start queued by the splash run before
        // the started intent is read.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the started intent passes on whatever extras the splash put in it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        BottomNavigationView tabs = main.get().findViewById(R.id.bottom_view);
        assertEquals(4, tabs.getMenu().size());
        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());

        View root = main.get().getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this needs the window to be laid out at
        // the configured size.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // An existing file at this path is overwritten, and its folder must already exist or
        // FileOutputStream throws.
        File file = new File(System.getProperty("screenshot", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void refusingClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
