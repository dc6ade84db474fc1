/*
 * Tests for CameraColorActivity, fed frames through SimulatedCamera. The see helper fills a frame
 * with one colour and waits until the activity's defaultColor matches. The first test adds two
 * seen colours as dots, checks their average, selects a single dot and returns the result to the
 * main screen. The others cover the denied-permission dialog that leads to settings, and the
 * torch, zoom and lens controls. The frame is static, so the @After method clears it between
 * tests.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.widget.TextView;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.SimulatedCamera;
import androidx.camera.core.TorchState;

import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Camera colour picking against the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraColorTest {

    /**
     * Clears the shared frame so the next test does not start on this test's colour.
     */
    @After
    public void plainFrame() {
        SimulatedCamera.setFrame(null);
    }

    @Test
    public void dotsAverageAndReturnToHome() throws Exception {
        MainActivity main = AppStart.mainScreen().get();
        // The permission is granted before the camera activity is built, so it opens with the
        // camera allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.color_picker_straw).performClick();
        // The straw button opens a source dialog, and its camera option starts the camera screen
        // for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_camera).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        CameraColorActivity camera = Robolectric.buildActivity(CameraColorActivity.class, started.intent).setup().get();

        see(camera, Color.RED);
        TextView name = camera.findViewById(R.id.camera_color_name);
        // Waits until a colour name is shown before adding the first dot.
        PictureColorTest.await(() -> name.getText().length() > 0);
        camera.findViewById(R.id.btn_add).performClick();
        see(camera, Color.BLUE);
        camera.findViewById(R.id.btn_add).performClick();
        ShadowLooper.idleMainLooper();
        // The average of red (255,0,0) and blue (0,0,255) is taken per channel: (255+0)/2 gives
        // 127 under integer division, so the expected value is (127,0,127).
        int average = Color.rgb(127, 0, 127);
        assertEquals(average, camera.averageColor);
        assertEquals(average, camera.findViewById(R.id.btn_sure).getBackgroundTintList().getDefaultColor());
        RecyclerView dots = camera.findViewById(R.id.dot_recycler);
        // The dot list is laid out so holder 0 exists; tapping that first dot leaves red alone in
        // the average.
        dots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        dots.layout(0, 0, 1080, 200);
        dots.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Color.RED, camera.averageColor);

        camera.findViewById(R.id.btn_sure).performClick();
        assertTrue(camera.isFinishing());
        // The screen finishes with result code 1000 and the colour in "result_color"; the same
        // code and intent are handed to the main screen.
        assertEquals(1000, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(Color.RED, result.getIntExtra("result_color", 0));
        shadowOf(main).receiveResult(started.intent, 1000, result);
        ShadowLooper.idleMainLooper();
        String hex = ((TextView) main.findViewById(R.id.color_hex)).getText().toString();
        // The text is upper-cased before the search for FF0000, so case and any prefix or alpha
        // digits around it do not affect the check.
        assertTrue(hex, hex.toUpperCase().contains("FF0000"));
    }

    @Test
    public void deniedPermissionOffersSettings() {
        MainActivity main = AppStart.mainScreen().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        CameraColorActivity camera = Robolectric.buildActivity(CameraColorActivity.class, intent).setup().get();

        // The positive button of the first dialog leads to the permission request, which is then
        // answered as denied.
        ShadowDialog.getLatestDialog().findViewById(R.id.perm_d_pos).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(camera).getLastRequestedPermission();
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The denial brings up another dialog, and its confirm button opens the app's settings
        // screen.
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(denied.isShowing());
        denied.findViewById(R.id.dialog_confirm1).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(camera).getNextStartedActivity().getAction());
    }

    @Test
    public void torchZoomAndLensFollowTheButtons() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppStart.mainScreen().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        CameraColorActivity camera = Robolectric.buildActivity(CameraColorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waiting for grey first means the buttons are used while frames are already being
        // analysed.
        see(camera, Color.GRAY);

        camera.findViewById(R.id.camera_flash).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(TorchState.ON), camera.cameraInfo.getTorchState().getValue());
        ((SeekBar) camera.findViewById(R.id.camera_ratio)).setProgress(100);
        ShadowLooper.idleMainLooper();
        assertEquals(SimulatedCamera.MAX_ZOOM_RATIO, camera.cameraInfo.getZoomState().getValue().getZoomRatio(), 0.01f);

        camera.findViewById(R.id.camera_lens).performClick();
        ShadowLooper.idleMainLooper();
        // After switching to the front lens, the flash button is no longer selected.
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.cameraInfo.getLensFacing());
        assertFalse(camera.findViewById(R.id.camera_flash).isSelected());
    }

    /** Points the camera at a plain colour and waits until the analyser reports it. */
    private static void see(CameraColorActivity camera, int color) throws InterruptedException {
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        SimulatedCamera.setFrame(frame);
        long end = System.currentTimeMillis() + 5000;
        while (camera.defaultColor != color && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(SimulatedCamera.FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(color, camera.defaultColor);
    }
}
