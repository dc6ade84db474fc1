/*
 * Drives the main screen's back handling through three presses: with the start drawer open, the
 * first press closes it, the second shows the press-again text without finishing, and the third
 * finishes the activity. showsText searches the whole window's view tree, so any visible TextView
 * with that text passes the check.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main shell: back closes the drawer, the first back asks again, the second exits. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void backClosesDrawerThenAsksThenExits() {
        MainActivity main = AppStart.mainScreen().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation leaves the drawer fully open at once, so the first back press
        // finds it open.
        drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();

        main.getOnBackPressedDispatcher().onBackPressed();
        // Sixty steps of 16 ms give just under a second of frames; each computeScroll advances the
        // slide before the looper runs what it posted.
        for (int i = 0; i < 60; i++) { // the drawer slides on draw frames, which Robolectric does not run
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(showsText(main.getWindow().getDecorView(), main.getString(R.string.press_again_exit)));
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    static boolean showsText(View view, String text) {
        // contentEquals accepts any CharSequence, styled text included, and isShown also needs
        // every ancestor visible, so hidden copies of the text do not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
