/*
 * Checks the tools tab's three picker tiles in one pass. The camera tile starts the camera screen.
 * The picture tile asks for content and passes the chosen URI on to the picture screen. The screen
 * tile goes through the overlay permission and one more result before it starts
 * ScreenPickerService. A last tap, made while the service's static running flag is set, only shows
 * a toast.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.garlelor.colour.ui.activity.PictureColorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Picture, camera and screen picking from the tools tab's tiles. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTilesTest {

    @After
    public void reset() {
        ScreenPickerService.running = false;
    }

    @Test
    public void pickerTilesOpenTheirScreens() {
        // Without overlay permission, the screen tile must first go through its explaining dialog
        // and the settings screen.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = AppStart.mainScreen().get();
        main.findViewById(R.id.navigation_tools).performClick();
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.take_camera).performClick();
        assertEquals(CameraColorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.take_picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri image = Uri.parse("file:///sdcard/a.png");
        // Returning RESULT_OK with the image URI is what makes the activity start the picture
        // screen with that same URI.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        Intent picture = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureColorActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(image, picture.getData());

        main.findViewById(R.id.take_screen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // Permission is granted before the result arrives, so the activity's check on return finds
        // it and moves on to the next request.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        // An OK result carrying an empty intent is enough for the service to start.
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(ScreenPickerService.class.getName(), service.getComponent().getClassName());

        ScreenPickerService.running = true;
        main.findViewById(R.id.take_screen).performClick();
        assertEquals(main.getString(R.string.screen_color_is_open), ShadowToast.getTextOfLatestToast());
    }
}
