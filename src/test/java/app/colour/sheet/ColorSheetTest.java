/*
 * Walks the full path a user takes. It switches to the tools tab, opens the contrast tool, opens
 * the sheet for the first colour and picks the random row. It then confirms the random dialog and
 * checks that the tool's first colour equals the colour the dialog showed.
 */
package app.colour.sheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.garlelor.colour.AppStart;
import com.garlelor.colour.MainActivity;
import com.garlelor.colour.R;
import com.garlelor.colour.color.ContrastColorActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The shared colour-source sheet, as the contrast tool opens it from the tools tab. */
@RunWith(RobolectricTestRunner.class)
public class ColorSheetTest {

    @Test
    public void randomRowOfTheSheetGivesTheToolItsColour() {
        MainActivity main = AppStart.mainScreen().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_view);
        tabs.setSelectedItemId(R.id.navigation_tools);
        // Idling the looper lets the tab switch finish, so the tool's view exists before it is
        // clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tool_contrast_ratio).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // activity from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ContrastColorActivity contrast = Robolectric.buildActivity(ContrastColorActivity.class, intent).setup().get();
        contrast.findViewById(R.id.contrast_color1).performClick();
        // The sheet is found by the tag it is given for the first colour slot.
        ColorSheetFragment sheet = (ColorSheetFragment) contrast.getSupportFragmentManager().findFragmentByTag("get_color1");
        sheet.getView().findViewById(R.id.color_form_random).performClick();
        // Idling here lets the random dialog appear, so getLatestDialog can return it.
        ShadowLooper.idleMainLooper();
        RandomColorDialog random = (RandomColorDialog) ShadowDialog.getLatestDialog();
        // The colour is read before confirming, because the assertion compares against what the
        // dialog displayed.
        int shown = random.randomColor;
        random.findViewById(R.id.dialog_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(shown, contrast.color1);
    }
}
