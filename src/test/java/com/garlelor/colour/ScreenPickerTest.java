/*
 * Tests the screen picker started from the drawer. It covers the overlay permission and capture
 * consent flow, then colour sampling driven by move events sent to the overlay magnifier. Frames
 * come from a static frame field set before the service starts. That field and the service's
 * running flag are cleared after each test. startPicker creates and starts the service directly
 * and waits for its overlay to become opaque, and drag waits out the sampling interval before each
 * move.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.garlelor.colour.screen.ScreenCaptureStandIn;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.home.HomeFragment;
import com.garlelor.colour.utils.ColorUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The drawer's screen picker, from the overlay permission to the picked colours. */
@RunWith(RobolectricTestRunner.class)
public class ScreenPickerTest {

    /**
     * Both fields are static and outlive a test; clearing them stops a later test from seeing a
     * running service or an old frame.
     */
    @After
    public void reset() {
        ScreenPickerService.running = false;
        ScreenCaptureStandIn.frame = null;
    }

    @Test
    public void overlayPermissionThenCaptureConsentOrRefusal() {
        // Without overlay permission, the drawer item first shows a dialog whose positive button
        // opens the overlay permission settings.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = AppStart.mainScreen().get();
        DrawerTest.tap(main, R.id.nav_screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // Once permission is granted, returning from settings asks for capture consent, and
        // refusing it shows the un_screen_color toast.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.un_screen_color), ShadowToast.getTextOfLatestToast());

        // With permission already held, a second tap goes straight to consent. Accepting starts
        // ScreenPickerService with the consent result code under "code".
        DrawerTest.tap(main, R.id.nav_screen);
        consent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(ScreenPickerService.class.getName(), service.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, service.getIntExtra("code", 0));
    }

    @Test
    public void magnifierPicksEachColourAndTheHomePickerFollows() throws Exception {
        MainActivity main = AppStart.mainScreen().get();
        // The frame is 200 by 100, red for x below 100 and blue from 100 to 199.
        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                frame.setPixel(x, y, Color.BLUE);
            }
        }
        ScreenCaptureStandIn.frame = frame;
        ScreenPickerService service = startPicker(main);
        View magnifier = service.rootView.findViewById(R.id.screen_pick_root);

        // x = 150 lies in the blue half and x = 20 in the red half, and the picked colour must
        // follow each move.
        drag(magnifier, 150, 50);
        assertEquals(Color.BLUE, service.pickedColor);
        drag(magnifier, 20, 50);
        assertEquals(Color.RED, service.pickedColor);
        // The last pick must also reach the activity's view model and the text of the home
        // fragment's colour button.
        assertEquals(Integer.valueOf(Color.RED), main.getViewModel().getTakeColor().getValue());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager().getFragments().get(0);
        assertEquals(ColorUtil.INSTANCE.getHexCode(Color.RED), home.colorDetailButton.getText().toString());

        // Copy puts the picked hex on the clipboard. Close must clear running and stop the service
        // itself.
        service.btnView.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().toUpperCase().contains("FF0000"));

        service.btnView.findViewById(R.id.btn_close).performClick();
        assertFalse(ScreenPickerService.running);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** With screens drawn and no frame set, the picker shows the plain grey screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawnScreensPickTheGreyScreen() throws Exception {
        ScreenPickerService service = startPicker(AppStart.mainScreen().get());
        drag(service.rootView.findViewById(R.id.screen_pick_root), 20, 50);
        assertEquals(Color.GRAY, service.pickedColor);
    }

    private static ScreenPickerService startPicker(MainActivity main) {
        // The extras match what main passes after consent: a result code under "code" and a data
        // intent under "data". startCommand is given flags 0 and start id 1.
        Intent start = new Intent(main, ScreenPickerService.class)
                .putExtra("code", Activity.RESULT_OK).putExtra("data", new Intent());
        ServiceController<ScreenPickerService> controller =
                Robolectric.buildService(ScreenPickerService.class, start).create().startCommand(0, 1);
        ScreenPickerService service = controller.get();
        assertTrue(ScreenPickerService.running);
        // Idles 200 ms of looper time so the overlay can reach full opacity, which the alpha check
        // confirms.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1f, service.rootView.getAlpha(), 0f);
        return service;
    }

    private static void drag(View magnifier, float x, float y) throws InterruptedException {
        Thread.sleep(60); // the service samples at most every 50 ms
        // One ACTION_MOVE at view coordinates stands for a step of a drag. The looper is then
        // idled so that work posted by the move runs before the caller asserts.
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0);
        magnifier.dispatchTouchEvent(move);
        ShadowLooper.idleMainLooper();
    }
}
