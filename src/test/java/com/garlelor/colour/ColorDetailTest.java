/*
 * Drives the colour detail screen the way a user reaches it. Each test starts the main screen,
 * taps the home tab's detail button, and builds ColorDetailActivity from the intent that tap
 * started (openDetail). Assertions then read the activity's public fields (colorValue,
 * nearColorList, shadeList, leftHarmony) and its text views. They also click views and menu items,
 * then check the dialogs, clipboard, started intents and result code those clicks produce.
 * freshDatabases drops the Room singletons before every test, so each test opens its own
 * databases.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.utils.ColorUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.color.ColorEntity2;

/** The colour detail screen, opened from the home tab's detail button. */
@RunWith(RobolectricTestRunner.class)
public class ColorDetailTest {

    /**
     * likeNoteAndUnlikeWithResult1007 expects no liked rows at first, which relies on databases
     * not being carried over from an earlier test.
     */
    @Before
    public void freshDatabases() {
        FreshDatabases.reset();
    }


    /**
     * getNextStartedActivity consumes the recorded intent, so each call needs its own click first.
     * The activity is built from that exact intent, so it sees the same extras the app sent.
     */
    private static ColorDetailActivity openDetail(MainActivity main) {
        main.findViewById(R.id.color_detail).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ColorDetailActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible. Idling the main looper
        // afterwards runs any work posted during those callbacks before the caller asserts.
        ColorDetailActivity detail = Robolectric.buildActivity(ColorDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }

    /**
     * Reads a TextView's text as a String. The cast throws ClassCastException if the id belongs to
     * another kind of view.
     */
    private static String text(ColorDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Looks up liked entries by the hex code of the colour shown, so the list holds only the rows
     * saved for that colour.
     */
    private static List<ColorEntity2> liked(ColorDetailActivity detail) {
        return detail.getLikeDao().queryByColorHex(ColorUtil.getHexCode(detail.colorValue));
    }

    @Test
    public void detailShowsCodesAndHarmoniesForTwoColours() {
        MainActivity main = AppStart.mainScreen().get();
        ColorDetailActivity first = openDetail(main);
        // The colour is whatever the home tab shows at start, so every expected value below is
        // derived from it rather than fixed.
        int colour = first.colorValue;
        String hex = ColorUtil.getHexCode(colour);
        // The detail button's own label is the hex code of the colour the detail screen opens
        // with.
        assertEquals(hex, ((TextView) main.findViewById(R.id.color_detail)).getText().toString());
        assertEquals("HEX:" + hex, text(first, R.id.color_hex));
        // DEC drops the alpha byte: masking with 0xFFFFFF keeps only RGB, so 0xFF00FF00 gives
        // 65280.
        assertEquals(String.format("DEC:%d", colour & 0xFFFFFF), text(first, R.id.color_dec));
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(colour, hsv);
        // The inverse cell is the hue turned half a circle with saturation and value kept: a hue
        // of 200° becomes 20°, and 90° becomes 270°.
        hsv[0] = (hsv[0] + 180f) % 360f;
        assertEquals(ColorUtil.getHexCode(android.graphics.Color.HSVToColor(hsv)),
                text(first, R.id.color_inverse_inverse));
        // Clicking the ARGB code opens a dialog whose copy button puts that same text on the
        // clipboard.
        first.findViewById(R.id.color_argb).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_copy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                first.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(text(first, R.id.color_argb), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Ten neighbour colours and ten shades are expected, and the left harmony starts with the
        // base colour's hex code.
        assertEquals(10, first.nearColorList.size());
        assertEquals(10, first.shadeList.size());
        assertEquals(hex, first.leftHarmony.color1);

        // A palette strip colour on the home tab, then the detail button again.
        RecyclerView strip = main.findViewById(R.id.home_color_recycler);
        // RecyclerView creates item views only during layout, so the decor view is measured and
        // laid out at 1080 by 4000 before the strip's first child can be clicked.
        android.view.View root = main.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Tapping the first strip cell changes the home colour, which the next detail launch must
        // pick up.
        strip.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        ColorDetailActivity second = openDetail(main);
        // The new colour must differ from the start colour; both the hex label and the centre
        // harmony cell then follow it.
        assertNotEquals(colour, second.colorValue);
        assertEquals("HEX:" + ColorUtil.getHexCode(second.colorValue), text(second, R.id.color_hex));
        assertEquals(ColorUtil.getHexCode(second.colorValue), text(second, R.id.homo_center));
    }

    @Test
    public void nameFormulaAndHarmonyOpenTheirScreens() throws Exception {
        ColorDetailActivity detail = openDetail(AppStart.mainScreen().get());
        // The colour name arrives later, so this loop sleeps and idles up to 50 times (about five
        // seconds) until getColorName() is non-null.
        for (int i = 0; i < 50 && detail.getColorName() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs the posted update that writes the name into its view.
        ShadowLooper.idleMainLooper();
        assertTrue(text(detail, R.id.color_detail_name).length() > 0);
        assertEquals(detail.getColorName(), text(detail, R.id.color_detail_name));
        // Clicking the name opens a dialog whose message is the name and the hex code on two
        // lines.
        detail.findViewById(R.id.color_detail_name).performClick();
        assertEquals(detail.getColorName() + "\n" + ColorUtil.getHexCode(detail.colorValue),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());

        // The formula dialog's first confirm button starts PaletteColorActivity and its second
        // starts CustomPaletteColorActivity. Both carry the colour under target_color; the 0
        // passed to getIntExtra is only the fallback for a missing extra.
        detail.findViewById(R.id.color_formula).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm1).performClick();
        Intent match = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.garlelor.colour.match.PaletteColorActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(detail.colorValue, match.getIntExtra("target_color", 0));
        // Building the match screen from the intent checks that it sets up with that extra without
        // throwing.
        Robolectric.buildActivity(com.garlelor.colour.match.PaletteColorActivity.class, match).setup();

        detail.findViewById(R.id.color_formula).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm2).performClick();
        Intent custom = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.garlelor.colour.match.CustomPaletteColorActivity.class.getName(), custom.getComponent().getClassName());
        assertEquals(detail.colorValue, custom.getIntExtra("target_color", 0));

        // The album palette button starts PaletteActivity, which is also built to check its setup.
        detail.findViewById(R.id.album_palette).performClick();
        Intent palette = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaletteActivity.class.getName(), palette.getComponent().getClassName());
        Robolectric.buildActivity(PaletteActivity.class, palette).setup();
    }

    @Test
    public void likeNoteAndUnlikeWithResult1007() {
        ActivityController<MainActivity> main = AppStart.mainScreen();
        ColorDetailActivity detail = openDetail(main.get());
        // No row exists for this colour before the collection action runs.
        assertTrue(liked(detail).isEmpty());

        // The collection action adds exactly one liked row for the colour.
        shadowOf(detail).clickMenuItem(R.id.action_collection);
        assertEquals(1, liked(detail).size());

        // The note saved through the edit dialog lands in the info field of that liked row.
        shadowOf(detail).clickMenuItem(R.id.action_note_edit);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.dialog_edittext)).setText("sky");
        note.findViewById(R.id.dialog_positive).performClick();
        assertEquals("sky", liked(detail).get(0).info);

        // Pressing collection again asks for confirmation, and only the dialog's positive button
        // removes the row.
        shadowOf(detail).clickMenuItem(R.id.action_collection);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertTrue(liked(detail).isEmpty());

        // Going back finishes the screen with result code 1007.
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(1007, shadowOf(detail).getResultCode());
    }

    @Test
    public void neighboursAndShadesShowTenCellsKeepLightnessAndOpenTheirDetail() {
        ColorDetailActivity detail = openDetail(AppStart.mainScreen().get());
        // Laying out at 1080 by 6000 lets both RecyclerViews bind all ten cells; a shorter height
        // could leave cells off screen and lower getChildCount.
        android.view.View root = detail.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        RecyclerView near = detail.findViewById(R.id.near_recycler);
        assertEquals(10, near.getChildCount());
        assertEquals(10, ((RecyclerView) detail.findViewById(R.id.color_recycler)).getChildCount());
        float[] base = new float[3];
        float[] hue = new float[3];
        // Index 2 of the HSL array is lightness. The first neighbour keeps the base colour's
        // lightness within 0.01.
        androidx.core.graphics.ColorUtils.colorToHSL(detail.colorValue, base);
        androidx.core.graphics.ColorUtils.colorToHSL(detail.nearColorList.get(0), hue);
        assertEquals(base[2], hue[2], 0.01f);
        // Tapping a neighbour cell starts another detail screen with that colour under
        // detail_color.
        near.getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals((int) detail.nearColorList.get(0), next.getIntExtra("detail_color", 0));
    }
}
