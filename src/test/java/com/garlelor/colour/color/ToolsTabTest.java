/*
 * Exercises the colour tools reached from the tools tab and holds helpers that PaletteMatchTest
 * also uses. startTool opens the main screen, switches to the tools tab, taps a tile, checks which
 * activity was started and builds it from the started intent. pickFromClipboard supplies a colour
 * by putting it on the clipboard and taking it through the colour-source sheet and its copy
 * dialog. Each test then checks shown text, saved preferences, and the intents either started for
 * the detail screen or returned as a result.
 */
package com.garlelor.colour.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garlelor.colour.AppStart;
import com.garlelor.colour.MainActivity;
import com.garlelor.colour.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import app.colour.sheet.ColorSheetFragment;
import app.colour.sheet.CopyColorDialog;
import app.colour.sheet.HexKeyboardDialog;

/** The tools tab and its colour tools, each started from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /** Opens the tools tab, taps a tile and starts the screen it asks for. */
    public static <T extends Activity> T openTool(int tileId, Class<T> screen) {
        return startTool(tileId, screen).get();
    }

    /**
     * Idling after the tab tap lets the tools tab's views exist before the tile is looked up; an
     * id that is not found gives null and a NullPointerException on click.
     */
    public static <T extends Activity> ActivityController<T> startTool(int tileId, Class<T> screen) {
        MainActivity main = AppStart.mainScreen().get();
        main.findViewById(R.id.navigation_tools).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(tileId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the tool runs from the exact intent the tile
        // sent, extras included.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps a colour view, then takes the colour from the clipboard through the colour-source sheet. */
    public static void pickFromClipboard(FragmentActivity activity, int viewId, String clip) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("colour", clip));
        // The tap opens the sheet, and idling lets its fragment transaction commit so the fragment
        // can be found below.
        activity.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
        ColorSheetFragment sheet = null;
        // If several sheets are listed, the last one wins; with none, sheet stays null and the
        // next line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ColorSheetFragment) sheet = (ColorSheetFragment) f;
        }
        sheet.getDialog().findViewById(R.id.color_form_clipboard).performClick();
        CopyColorDialog copy = (CopyColorDialog) sheet.getChildFragmentManager().findFragmentByTag("get_copy_color_dialog");
        // the dialog reads the clipboard in the background
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds, idling the main looper and sleeping 20 ms each time so the
        // background read can post its colour; on timeout it carries on and the later assertions
        // fail instead.
        do {
            ShadowLooper.idleMainLooper();
            sleep();
        } while (copy.selectedColor == null && System.currentTimeMillis() < end);
        TextView used = copy.getDialog().findViewById(R.id.dialog_used);
        // Tapping the use button hands the read colour back to the tool, and the final idle lets
        // that delivery finish before the caller asserts.
        used.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Focuses a field and types a value into it. */
    static void type(Activity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        // setText calls the field's text watchers at once, so the fields that follow this one are
        // already updated when type returns.
        field.requestFocus();
        field.setText(value);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void contrastRatioOfTwoColours() {
        ContrastColorActivity contrast = openTool(R.id.tool_contrast_ratio, ContrastColorActivity.class);
        assertEquals("21.00:1", text(contrast, R.id.contrast_ratio));
        pickFromClipboard(contrast, R.id.contrast_color1, "#777777");
        assertEquals("4.48:1", text(contrast, R.id.contrast_ratio));
        // The six-digit clip is stored with full alpha, as 0xFF777777.
        assertEquals(0xFF777777, contrast.getSharedPreferences("sp", 0).getInt("contrastColor1", 0));
        // the background must be opaque
        pickFromClipboard(contrast, R.id.contrast_color2, "#80FFFFFF");
        // The translucent clip is rejected with a toast, and the ratio from the earlier pair stays
        // as it was.
        assertEquals(contrast.getString(R.string.color_can_not_has_transulecnt), ShadowToast.getTextOfLatestToast());
        assertEquals("4.48:1", text(contrast, R.id.contrast_ratio));
    }

    @Test
    public void inverseOfAColourOpensTheDetail() {
        InverseColorActivity inverse = openTool(R.id.tool_color_inverse, InverseColorActivity.class);
        pickFromClipboard(inverse, R.id.inverse_color, "#FF8000");
        // Each colour channel becomes 255 minus itself and alpha is kept, so FF, 80, 00 become 00,
        // 7F, FF, giving #FF007FFF.
        assertEquals("#FF007FFF", text(inverse, R.id.inverse_result_text));
        inverse.findViewById(R.id.inverse_result).performClick();
        Intent detail = shadowOf(inverse).getNextStartedActivity();
        assertEquals(0xFF007FFF, detail.getIntExtra("detail_color", 0));
    }

    @Test
    public void overlayOfTwoColours() {
        OverlayColorActivity overlay = openTool(R.id.tool_color_overlay, OverlayColorActivity.class);
        pickFromClipboard(overlay, R.id.overlay_color1, "#80FF0000");
        pickFromClipboard(overlay, R.id.overlay_color2, "#0000FF");
        // Alpha 0x80 is about 0.502, so red 255 × 0.502 gives 0x80, blue 255 × 0.498 gives 0x7F,
        // and the blend is opaque: #FF80007F.
        assertEquals("#FF80007F", text(overlay, R.id.overlay_result_text));
        overlay.findViewById(R.id.overlay_result).performClick();
        assertEquals(0xFF80007F, shadowOf(overlay).getNextStartedActivity().getIntExtra("detail_color", 0));
    }

    @Test
    public void differenceOfTwoColours() {
        AberrationActivity aberration = openTool(R.id.tool_calculation, AberrationActivity.class);
        pickFromClipboard(aberration, R.id.color_view1, "#FF0000");
        pickFromClipboard(aberration, R.id.color_view2, "#FE0000");
        String cie1976 = text(aberration, R.id.result);
        assertEquals(aberration.getString(R.string.difference_info2), text(aberration, R.id.result_info));
        assertEquals(0xFFFE0000, aberration.getSharedPreferences("sp", 0).getInt("aberration_color2", 0));
        aberration.findViewById(R.id.calculation_formula_btn).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Clicking list position 1 picks the second formula; the result must then differ from the
        // value captured before the switch.
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("CIE_2000", text(aberration, R.id.calculation_formula_btn));
        assertTrue(!cie1976.equals(text(aberration, R.id.result)));
    }

    @Test
    public void middleColourOfTwoColours() {
        ComputeMiddleActivity middle = openTool(R.id.tool_middle, ComputeMiddleActivity.class);
        // the first open shows the middle colour at the saved ratio
        assertEquals("0.50", text(middle, R.id.slide_value));
        assertTrue(text(middle, R.id.color_hex).startsWith("HEX:#"));
        pickFromClipboard(middle, R.id.color_from, "#000000");
        pickFromClipboard(middle, R.id.color_to, "#FFFFFF");
        // From black to white at 0.50, each channel is 127 (0x7F); at progress 25 the expected 63
        // is 255 × 0.25 with the fraction dropped.
        assertEquals("HEX:#FF7F7F7F", text(middle, R.id.color_hex));
        ((android.widget.SeekBar) middle.findViewById(R.id.ratioSeekBar)).setProgress(25);
        assertEquals("RGBA:63,63,63,255", text(middle, R.id.color_argb));
        assertEquals(25, middle.getSharedPreferences("sp", 0).getInt("middleProgress", 0));
        // a YUV channel past 255 is held at 255
        pickFromClipboard(middle, R.id.color_to, "YUV(255,128,255)");
        assertEquals(0xFFFFA3FF, middle.getSharedPreferences("sp", 0).getInt("middleToColor", 0));
        // a saved ratio equal to the bar's start still fills the preview
        ((android.widget.SeekBar) middle.findViewById(R.id.ratioSeekBar)).setProgress(0);
        // A fresh open of the tool reads the saved progress and shows it as 0.00.
        assertEquals("0.00", text(openTool(R.id.tool_middle, ComputeMiddleActivity.class), R.id.slide_value));
    }

    @Test
    public void conversionFieldsFollowEachOther() {
        InputColorActivity input = openTool(R.id.tool_color_convert, InputColorActivity.class);
        type(input, R.id.input_rgb_r, "255");
        type(input, R.id.input_rgb_g, "0");
        type(input, R.id.input_rgb_b, "0");
        assertEquals("#FFFF0000", text(input, R.id.input_hex));
        // Pure red has magenta 100 in CMYK and hue 0 in HSV.
        assertEquals("100", text(input, R.id.input_cmyk_m));
        assertEquals("0.0", text(input, R.id.input_hsv_h));
        // a lightness typed key by key keeps the hue and saturation of its group
        for (String typed : new String[] {"0", "0.", "0.8"}) {
            type(input, R.id.input_hsl_l, typed);
        }
        assertEquals("#FFFF9999", text(input, R.id.input_hex));
        type(input, R.id.input_hsl_l, "0.5");
        // an out-of-range channel is held at its bound
        type(input, R.id.input_cmyk_k, "150");
        assertEquals("100", text(input, R.id.input_cmyk_k));
        assertEquals("#FF000000", text(input, R.id.input_hex));
    }

    private static void key(RecyclerView pad, java.util.List<?> keys, String label) {
        // The pad is measured and laid out by hand at 1080 by 1000 pixels; without that,
        // findViewHolderForAdapterPosition finds no holder. The key's position is its label's
        // index in keys, so a label that is not there gives -1, a null holder and a throw.
        pad.measure(0, 0);
        pad.layout(0, 0, 1080, 1000);
        pad.findViewHolderForAdapterPosition(keys.indexOf(label)).itemView.findViewById(R.id.item_hex_name).performClick();
    }

    @Test
    public void hexKeypadSetsTheConversionAndOpensTheDetail() {
        InputColorActivity input = openTool(R.id.tool_color_convert, InputColorActivity.class);
        input.findViewById(R.id.input_hex).performClick();
        HexKeyboardDialog keypad = (HexKeyboardDialog) input.getSupportFragmentManager().findFragmentByTag("hex_keyboard");
        RecyclerView pad = (RecyclerView) keypad.binding.firstView;
        // Six presses of the first label, then the six digits, then the last label; the expected
        // #FF336699 shows that the typed digits replace what the field held.
        for (int i = 0; i < 6; i++) key(pad, keypad.keys, "\u232B");
        for (String digit : new String[]{"3", "3", "6", "6", "9", "9"}) key(pad, keypad.keys, digit);
        key(pad, keypad.keys, "\u2714");
        ShadowLooper.idleMainLooper();
        assertEquals("#FF336699", text(input, R.id.input_hex));
        assertEquals("51", text(input, R.id.input_rgb_r));
        input.findViewById(R.id.input_confirm).performClick();
        assertEquals(0xFF336699, shadowOf(input).getNextStartedActivity().getIntExtra("detail_color", 0));
    }

    /** Opened by a colour-source sheet ("next_detail" false), the conversion returns its colour. */
    @Test
    public void conversionForASheetReturnsTheColour() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputColorActivity.class)
                .putExtra("next_detail", false).putExtra("input_color", 0xFF123456);
        InputColorActivity input = Robolectric.buildActivity(InputColorActivity.class, intent).setup().get();
        // 300 is held at 255, so green becomes FF and 0xFF123456 turns into 0xFF12FF56.
        type(input, R.id.input_rgb_g, "300");
        input.findViewById(R.id.input_confirm).performClick();
        // With next_detail false, confirming sets a result instead of starting the detail screen.
        assertEquals(1000, shadowOf(input).getResultCode());
        assertEquals(0xFF12FF56, shadowOf(input).getResultIntent().getIntExtra("result_color", 0));
    }
}
