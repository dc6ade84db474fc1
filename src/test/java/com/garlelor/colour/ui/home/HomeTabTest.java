/*
 * Drives the home screen's HomeFragment under Robolectric the way a user would. Each test gets a
 * freshly launched main activity laid out at 1080×1920, finds the fragment by walking nested
 * fragment managers, and then clicks, drags or types into its views. It asserts on the hex, HSV,
 * ARGB and Lab readouts, the picker's current colour, the clipboard or the started intent. Dialogs
 * are reached with ShadowDialog.getLatestDialog or by tag on the fragment's child manager, so each
 * step relies on the click before it having shown that dialog. Posted work is flushed with
 * ShadowLooper.idleMainLooper, and results that arrive later are polled for up to five seconds.
 */
package com.garlelor.colour.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.AppStart;
import com.garlelor.colour.MainActivity;
import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.colour.sheet.CopyColorDialog;
import app.colour.sheet.HexKeyboardDialog;
import app.colour.sheet.MoreColorDialog;

/** The home tab from the app's start: picker, editors, palette strip, codes, colour sources. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity main;
    private HomeFragment home;

    /**
     * Runs before each test. It lays out the window before the fragment is looked up, so tests can
     * read view sizes at once. The assertNotNull stops the test early when no HomeFragment is
     * attached anywhere in the fragment tree.
     */
    @Before
    public void start() {
        main = AppStart.mainScreen().get();
        layoutScreen();
        home = findHome(main.getSupportFragmentManager());
        assertNotNull(home);
    }

    /**
     * Forces one measure and layout pass over the whole window at an exact 1080×1920, so views
     * have real widths for drag offsets and RecyclerViews have bound children to find by position.
     * Idling the main looper afterwards runs callbacks posted during layout.
     */
    private void layoutScreen() {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search over each fragment and then its child fragments, so HomeFragment is found
     * however deeply it is nested. For example, with activity → host fragment → HomeFragment, it
     * is found on the second level. Returns null when there is none.
     */
    private static HomeFragment findHome(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
            HomeFragment inner = findHome(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Sends down, move and up events at the same point, 10 ms apart, straight to the view. The
     * picker therefore sees a touch at that spot go through its move handling as well as its tap
     * handling.
     */
    private static void drag(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Hex readout text as shown, which the assertions expect as six digits with no prefix, e.g.
     * "00FF00".
     */
    private String hex() {
        return home.colorHexView.getText().toString();
    }

    @Test
    public void draggingOnThePickerChangesTheReadouts() {
        View side = home.pickerView.findViewById(R.id.color_picker_side);
        View panel = home.pickerView.findViewById(R.id.color_picker_basis);
        assertTrue("hue strip is laid out wide", side.getWidth() > side.getHeight());
        drag(side, side.getWidth() / 3f, side.getHeight() / 2f);   // hue 120: green
        drag(panel, panel.getWidth() - 1, 1);                       // full saturation and value
        // Hue 120 at full saturation and full value gives RGB (0, 255, 0), hence the hex 00FF00,
        // the hue 120° and G 255.
        assertEquals("00FF00", hex());
        assertEquals("120°", home.hsvHView.getText().toString());
        assertEquals("255", home.argbGView.getText().toString());
        // The expected name is taken from ColorNames itself, so the test checks that the name
        // label catches up with it rather than any fixed name. The label fills in later, so the
        // loop polls every 10 ms for up to 5 s, idling the looper on each pass.
        String name = app.colorname.ColorNames.getColorName(0xFF00FF00, main);
        long end = System.currentTimeMillis() + 5000;
        while (!name.equals(home.pickerView.colorNameView.getText().toString()) && System.currentTimeMillis() < end) {
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(name, home.pickerView.colorNameView.getText().toString());
    }

    @Test
    public void hexKeypadSetsThePicker() {
        // Clicking the hex readout opens the keypad as a child fragment tagged "hex_keyboard"; its
        // first binding view is the grid of keys.
        home.colorHexView.performClick();
        HexKeyboardDialog keypad = (HexKeyboardDialog) home.getChildFragmentManager().findFragmentByTag("hex_keyboard");
        RecyclerView keys = (RecyclerView) keypad.binding.firstView;
        // Seven backspaces clear any six-digit entry already shown, so the typed digits start from
        // empty whatever the colour was.
        for (int i = 0; i < 7; i++) pressKey(keys, keypad, "⌫");
        // ✔ confirms the entry; 3366CC must reach the picker as the opaque int 0xFF3366CC.
        for (String k : new String[]{"3", "3", "6", "6", "C", "C", "✔"}) pressKey(keys, keypad, k);
        ShadowLooper.idleMainLooper();
        assertEquals("3366CC", hex());
        assertEquals(0xFF3366CC, (int) home.pickerView.currentColor);
    }

    /**
     * Measures and lays out the key grid before every press so its items are attached and
     * findViewByPosition can return them. The position comes from the key's label in keypad.keys.
     * A key that is not laid out within the 1000 px gives a null view, and the click then throws.
     */
    private static void pressKey(RecyclerView keys, HexKeyboardDialog keypad, String key) {
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        keys.layout(0, 0, 1080, 1000);
        int pos = keypad.keys.indexOf(key);
        View item = keys.getLayoutManager().findViewByPosition(pos);
        item.findViewById(R.id.item_hex_name).performClick();
    }

    @Test
    public void blueAfterAnotherSavedColourIsTaken() {
        // Saves red under "back_color" with commit(), which writes synchronously, so the second
        // launch reads it. Setting blue, a colour different from the saved one, must then reach
        // the view model's take colour.
        main.getSharedPreferences("sp", 0).edit().putInt("back_color", 0xFFFF0000).commit();
        // A second activity is launched so that its fragment starts from the saved red and not
        // from the first activity's state.
        MainActivity again = AppStart.mainScreen().get();
        findHome(again.getSupportFragmentManager()).pickerView.setDefaultColor(0xFF0000FF);
        assertEquals(Integer.valueOf(0xFF0000FF), again.getViewModel().getTakeColor().getValue());
    }

    @Test
    public void typedNumbersInTheEditorsSetThePicker() {
        // 0x102030 has red 0x10, which the decimal ARGB editor opened by the divider click must
        // show as 16.
        home.pickerView.setDefaultColor(0xFF102030);
        home.binding.dividerView.performClick();
        android.widget.EditText red = home.getChildFragmentManager().findFragmentByTag("color_argb").getView().findViewById(R.id.r_edit);
        assertEquals("16", red.getText().toString());
        // Red 200 is 0xC8; with green 0x20 and blue 0x30 kept, the hex becomes C82030.
        red.setText("200");
        ShadowLooper.idleMainLooper();
        assertEquals("C82030", hex());
        home.binding.divider3.performClick();
        android.widget.EditText hue = home.getChildFragmentManager().findFragmentByTag("color_hsv").getView().findViewById(R.id.h_edit);
        hue.setText("300");
        ShadowLooper.idleMainLooper();
        assertEquals("300°", home.hsvHView.getText().toString());

        home.argbAView.performClick();
        android.widget.EditText alpha = ShadowDialog.getLatestDialog().findViewById(R.id.t_alpha);
        alpha.requestFocus();
        // 128 in decimal is 0x80, the value the hex alpha readout must show.
        alpha.setText("128");
        ShadowLooper.idleMainLooper();
        assertEquals("80", home.alphaHexView.getText().toString());
        // a hex alpha above FF is held at FF
        android.widget.EditText alphaHex = ShadowDialog.getLatestDialog().findViewById(R.id.e_alpha);
        alphaHex.requestFocus();
        alphaHex.setText("1FF");
        ShadowLooper.idleMainLooper();
        assertEquals("FF", alphaHex.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Mid grey 808080 has Lab a and b near 0. After setting a to -20, the readout must be
        // within 1.5 of -20, which leaves room for the round trip through 8-bit RGB.
        home.pickerView.setDefaultColor(0xFF808080);
        home.binding.separatorView.performClick();
        android.widget.EditText labA = home.getChildFragmentManager().findFragmentByTag("color_lab").getView().findViewById(R.id.a_edit);
        labA.setText("-20");
        ShadowLooper.idleMainLooper();
        assertEquals(-20.0, Double.parseDouble(home.labAView.getText().toString()), 1.5);

        // The straw button opens a form dialog. Its input entry offers a CMYK choice, and choosing
        // it adds the "cmyk_color" editor fragment.
        home.pickerView.findViewById(R.id.color_picker_straw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_input).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_cmyk).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.EditText black = home.getChildFragmentManager().findFragmentByTag("cmyk_color").getView().findViewById(R.id.k_edit);
        // K at 100 is full black whatever C, M and Y are, so the hex must be 000000.
        black.setText("100");
        ShadowLooper.idleMainLooper();
        assertEquals("000000", hex());
    }

    @Test
    public void choosingAPaletteFillsTheStripAndPicks() {
        // Here closeButton opens the palette chooser, found by the tag "home_more_color".
        home.binding.closeButton.performClick();
        ShadowLooper.idleMainLooper();
        MoreColorDialog more = (MoreColorDialog) home.getChildFragmentManager().findFragmentByTag("home_more_color");
        more.getView().findViewById(R.id.more_web).performClick();
        ShadowLooper.idleMainLooper();
        // Choosing web must be saved under "color_more_type" and fill home.colors with 8 entries,
        // the eighth carrying a fixed label.
        assertEquals("web", main.getSharedPreferences("sp", 0).getString("color_more_type", null));
        assertEquals(8, home.colors.size());
        assertEquals("\u2b1d\u2b1d\u2b1d", ((app.home.result.ColorValueHolder) home.colors.get(7)).label);
        int first = ((app.home.result.ColorValueHolder) home.colors.get(0)).value;
        RecyclerView strip = home.binding.pickerList;
        // Laid out again so the strip binds its new items; the test expects all 8 to be attached
        // as children.
        layoutScreen();
        assertEquals(8, strip.getChildCount());
        // Tapping entry 0 must set the picker to that entry's value.
        strip.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(first, home.pickerView.currentColor);

        // Tapping the labelled eighth entry opens the "home_spread_color" dialog instead of
        // picking a colour.
        strip.getLayoutManager().findViewByPosition(7).performClick();
        app.colour.sheet.SpreadColorDialog spread = (app.colour.sheet.SpreadColorDialog)
                home.getChildFragmentManager().findFragmentByTag("home_spread_color");
        ShadowLooper.idleMainLooper();
        RecyclerView grid = spread.getBinding().spreadRightRecycler;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Skips entries with a null hex up to the first one that has a code. parseColor of that
        // code gives the int the picker must hold after the tap.
        int pos = 0;
        while (spread.items.get(pos).hex == null) pos++;
        String picked = spread.items.get(pos).hex;
        grid.getLayoutManager().findViewByPosition(pos).performClick();
        assertEquals(android.graphics.Color.parseColor(picked), home.pickerView.currentColor);
    }

    @Test
    public void copyingTheLabCodeFillsTheClipboard() {
        home.pickerView.setDefaultColor(0xFFFF0000);
        // confirmButton shows a code dialog. Pure red is about L 53.24 in Lab, so the message must
        // start "lab(53.2", and the copy button must put the whole message on the clipboard.
        home.binding.confirmButton.performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        TextView message = code.findViewById(R.id.dialog_message);
        assertTrue(message.getText().toString().startsWith("lab(53.2"));
        code.findViewById(R.id.dialog_copy).performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(message.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        // 0x80FF0000 is red at alpha 0x80; the CSS/IOS form writes alpha last as #FF000080. Its
        // row must hold two children, and tapping the text must copy only "#FF000080".
        home.pickerView.setDefaultColor(0x80FF0000);
        home.binding.copyButton.performClick();
        android.view.ViewGroup rows = (android.view.ViewGroup) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "CSS/IOS:#FF000080").getParent();
        assertEquals(2, rows.getChildCount());
        findText(rows, "CSS/IOS:#FF000080").performClick();
        assertEquals("#FF000080", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly. Returns null
     * when none matches, so a caller that uses the result directly fails there.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void randomColourFromTheStrawIsApplied() {
        // The straw form's random entry opens a RandomColorDialog. Its randomColor is read before
        // confirming, so the assertion needs no fixed colour.
        home.pickerView.findViewById(R.id.color_picker_straw).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.color_form_random).performClick();
        Dialog random = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        int shown = ((app.colour.sheet.RandomColorDialog) random).randomColor;
        random.findViewById(R.id.dialog_sure).performClick();
        assertEquals(shown, home.pickerView.currentColor);
    }

    @Test
    public void clipboardColourIsReadAndApplied() {
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is embedded in a longer sentence, so the parser must find #12AB34 inside
        // surrounding text.
        clip.setPrimaryClip(ClipData.newPlainText("c", "#12AB34 is nice"));
        home.pickerView.findViewById(R.id.color_picker_straw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_clipboard).performClick();
        ShadowLooper.idleMainLooper();
        CopyColorDialog dialog = (CopyColorDialog) home.getChildFragmentManager().findFragmentByTag("get_copy_color_dialog");
        // The clipboard result arrives later, so the loop waits up to 5 s for the use button to
        // become visible before clicking it.
        long end = System.currentTimeMillis() + 5000;
        while (dialog.usedButton.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        dialog.usedButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("12AB34", hex());
    }

    /** Clipboard texts of each accepted form group give their colour; other text gives none. */
    @Test
    public void clipboardParserReadsEachFormAndRejectsOthers() {
        // Each row pairs clipboard text with the expected ARGB int, or with null for text with no
        // colour. Worked values: #ABC expands to AABBCC; rgb 10, 20, 30 is 0A, 14, 1E; YUV 128 128
        // 128 is grey 808080; rgba's fourth value 128 becomes alpha 0x80; the Lab, XYZ, CMYK and
        // HSLA rows all name pure red.
        Object[][] cases = {
                {"#ABC", 0xFFAABBCC}, {"rgb(10, 20, 30)", 0xFF0A141E}, {"lab(53.24, 80.09, 67.2)", 0xFFFF0000},
                {"XYZ 41.24 21.26 1.93", 0xFFFF0000}, {"hsl(120, 100%, 50%)", 0xFF00FF00},
                {"hsv(240, 50%, 50%)", android.graphics.Color.HSVToColor(new float[]{240, 0.5f, 0.5f})}, {"YUV 128 128 128", 0xFF808080},
                {"rgba(255, 0, 0, 128)", 0x80FF0000}, {"cmyk(0, 100, 100, 0)", 0xFFFF0000},
                {"hsla(0, 100%, 50%, 100%)", 0xFFFF0000}, {"no colour here", null},
        };
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Object[] c : cases) {
            clip.setPrimaryClip(ClipData.newPlainText("c", (String) c[0]));
            home.pickerView.findViewById(R.id.color_picker_straw).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.color_form_clipboard).performClick();
            ShadowLooper.idleMainLooper();
            CopyColorDialog dialog = (CopyColorDialog) home.getChildFragmentManager().findFragmentByTag("get_copy_color_dialog");
            // The tip shows the loading string until parsing finishes, so the loop waits for the
            // text to change.
            String loading = main.getString(R.string.string_loading);
            long end = System.currentTimeMillis() + 5000;
            while (loading.equals(dialog.tipText.getText().toString()) && System.currentTimeMillis() < end) {
                try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
                ShadowLooper.idleMainLooper();
            }
            if (c[1] == null) {
                assertEquals(main.getString(R.string.read_clip_no_color_tip), dialog.tipText.getText().toString());
            } else {
                // The case text is the failure message, so a failing form is named in the report.
                assertEquals((String) c[0], ((Integer) c[1]).intValue(), dialog.selectedColor.intValue());
            }
            // Dismissed and idled so that the next case opens a fresh dialog under the same tag.
            dialog.dismiss();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void detailButtonOpensTheDetailScreen() {
        home.pickerView.setDefaultColor(0xFF3366CC);
        home.colorDetailButton.performClick();
        // Robolectric records the started intent instead of running it; its "detail_color" extra
        // must carry the picker colour.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ColorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0xFF3366CC, next.getIntExtra("detail_color", 0));
        // Starting the detail activity from that recorded intent checks that it can be set up with
        // this extra without throwing.
        Robolectric.buildActivity(ColorDetailActivity.class, next).setup();
    }
}
