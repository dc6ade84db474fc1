/*
 * Drives the palette and gradient screens reached from the match tab, end to end, under
 * Robolectric. Each test builds a list or editor activity from the intent that a click yields,
 * then acts on its views and menu items. It reads the saved row straight from the Room database
 * and hands the editor's result back to the screen that launched it. The helpers keep no state of
 * their own, and each test starts from a fresh main screen. The dialog helpers use
 * ShadowDialog.getLatestDialog, so the right dialog must already be showing before pickInDialog or
 * a dialog button click runs.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.garlelor.colour.gradient.GradientActivity;
import com.garlelor.colour.gradient.GradientMoreActivity;
import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.ui.activity.PaletteMoreActivity;
import com.garlelor.colour.ui.match.MatchFragment;
import com.garlelor.colour.zoom.GradientRoom;
import com.garlelor.colour.zoom.PaletteRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.color.GradientBean;
import app.color.PaletteBean;

/** Palette and gradient lists from the match tab, their editors and results. */
@RunWith(RobolectricTestRunner.class)
public class PaletteGradientTest {

    /**
     * Builds the palette list from the intent that the match tab's palette "more" control leads
     * to; setup() takes it through create, start and resume, so the first page is present when the
     * tests check its size.
     */
    private static PaletteMoreActivity paletteList() {
        MainActivity main = MatchTabTest.matchTab();
        Intent intent = MatchTabTest.clickFollow(main, main.findViewById(R.id.math_palette_more));
        return Robolectric.buildActivity(PaletteMoreActivity.class, intent).setup().get();
    }

    private static PaletteActivity openFirstPalette(PaletteMoreActivity list) {
        // After a scrollToEnd the first row may not be laid out, so the list is moved back to
        // position 0 before firstRow is asked for its holder.
        RecyclerView recycler = list.findViewById(R.id.palette_recycler);
        recycler.scrollToPosition(0);
        Intent intent = MatchTabTest.clickFollow(list, MatchTabTest.firstRow(recycler).itemView);
        return Robolectric.buildActivity(PaletteActivity.class, intent).setup().get();
    }

    /**
     * Masks each parsed colour to 24-bit RGB so that alpha plays no part in comparisons; for
     * example "#FF0000FF" parses to 0xFF0000FF and masks to 0x0000FF.
     */
    private static List<Integer> rgb(PaletteBean b) {
        List<Integer> out = new ArrayList<>();
        for (String c : new String[]{b.color1, b.color2, b.color3, b.color4}) out.add(Color.parseColor(c) & 0xFFFFFF);
        return out;
    }

    /** Scrolls a list to its last row as a fling would; the load-more module then loads the next page. */
    private static void scrollToEnd(RecyclerView recycler) {
        // firstRow is called before and after the jump so the list gets a layout pass at each
        // position. Idling the main looper then runs whatever the scroll posted.
        MatchTabTest.firstRow(recycler);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        MatchTabTest.firstRow(recycler);
        ShadowLooper.idleMainLooper();
    }

    /** Picks a colour in the open ColorPickerDialog as a drag on the panel would, then confirms. */
    private static void pickInDialog(int color) {
        // Sets the picker's colour directly with setDefaultColor instead of simulating a drag;
        // this works only if the picker dialog is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((PickerView) dialog.findViewById(R.id.dialog_picker)).setDefaultColor(color);
        dialog.findViewById(R.id.dialog_sure).performClick();
        // Lets callbacks posted by the confirm button run before the caller checks the editor's
        // views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads one row by id as strings through the database's own SQLite helper rather than the DAO,
     * so the test sees what was actually written. It fails at once when no row matches, and
     * try-with-resources closes the cursor even when that assertion throws.
     */
    private static String[] row(androidx.room.RoomDatabase db, String sql, int id) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, new Object[]{id})) {
            assertTrue(c.moveToFirst());
            String[] out = new String[c.getColumnCount()];
            for (int i = 0; i < out.length; i++) out[i] = c.getString(i);
            return out;
        }
    }

    @Test
    public void paletteEditSaveLikeAndResultPatchesTheList() {
        PaletteMoreActivity list = paletteList();
        // The first page holds 20 palettes, and scrolling to the end must load a second page of
        // 20, giving 40.
        assertEquals(20, list.paletteList.size());
        scrollToEnd(list.findViewById(R.id.palette_recycler));
        assertEquals(40, list.paletteList.size());
        PaletteActivity editor = openFirstPalette(list);
        // The id and like state are captured before any edit, so that the stored row and the
        // patched list item can be compared against them afterwards.
        int id = editor.paletteBean.id;
        boolean liked = editor.paletteBean.isLike;

        PaletteBean b = editor.paletteBean;
        // The floating button reorders the four colours in place. Removing each old colour from
        // the new list proves the result is a permutation, because a lost or extra colour makes
        // remove return false.
        List<Integer> before = rgb(b);
        editor.findViewById(R.id.palette_fab).performClick();
        List<Integer> after = rgb(b);
        for (Integer c : before) assertTrue("the shuffle keeps the colours", after.remove(c));

        // The dark-primary swatch opens the picker dialog; after picking blue, its label must show
        // the full ARGB hex string.
        editor.findViewById(R.id.palette_dark_primary).performClick();
        pickInDialog(Color.BLUE);
        assertEquals("#FF0000FF", ((TextView) editor.findViewById(R.id.palette_dark_primary_hex)).getText().toString());
        // Save writes the edit and the collection item toggles the like flag. The query below
        // shows that the dark-primary colour is stored in color1.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        shadowOf(editor).clickMenuItem(R.id.action_collection);
        String[] saved = row(PaletteRoom.Companion.getDatabase(editor).paletteDao().database,
                "select color1, isLike from palette_color where id = ?", id);
        assertEquals("#FF0000FF", saved[0].toUpperCase());
        // The like flag is stored as 0 or 1, so a palette that was liked reads back "0" after the
        // toggle.
        assertEquals(liked ? "0" : "1", saved[1]);

        // After a saved edit, back finishes the editor without a prompt and sets result code 1005.
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(editor.isFinishing());
        assertEquals(1005, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        // The result is delivered to the list explicitly, keyed by the editor's launch intent; the
        // list must then patch item 0 with the new colour and like state.
        shadowOf(list).receiveResult(editor.getIntent(), 1005, result);
        PaletteBean patched = (PaletteBean) list.paletteList.get(0);
        assertEquals("#FF0000FF", patched.color1.toUpperCase());
        assertEquals(!liked, patched.isLike);
    }

    @Test
    public void paletteBackAfterAnUnsavedEditAsks() {
        // The red accent is saved, but the later green pick is not, so back must stay on the
        // screen and show the save_current_modify prompt.
        PaletteActivity editor = openFirstPalette(paletteList());
        editor.findViewById(R.id.palette_accent).performClick();
        pickInDialog(Color.RED);
        shadowOf(editor).clickMenuItem(R.id.action_save);
        editor.findViewById(R.id.palette_accent).performClick();
        pickInDialog(Color.GREEN);
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(editor.isFinishing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        assertEquals(editor.getString(R.string.save_current_modify), message.getText().toString());
    }

    @Test
    public void matchTabTopRowsOpenTheEditorsAndResultsPatchThem() {
        MainActivity main = MatchTabTest.matchTab();
        // The match tab is the primary navigation fragment inside the main host's primary
        // navigation fragment; its lists are read directly to check the patch.
        MatchFragment tab = (MatchFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Intent open = MatchTabTest.clickFollow(main,
                MatchTabTest.firstRow(main.findViewById(R.id.math_recycler)).itemView);
        PaletteActivity palette = Robolectric.buildActivity(PaletteActivity.class, open).setup().get();
        boolean liked = palette.paletteBean.isLike;
        shadowOf(palette).clickMenuItem(R.id.action_collection);
        palette.getOnBackPressedDispatcher().onBackPressed();
        // Passing main the original launch intent lets the match tab find and patch its top
        // palette.
        shadowOf(main).receiveResult(open, shadowOf(palette).getResultCode(), shadowOf(palette).getResultIntent());
        assertEquals(!liked, tab.paletteList.get(0).isLike);

        open = MatchTabTest.clickFollow(main,
                MatchTabTest.firstRow(main.findViewById(R.id.gradient_recycler)).itemView);
        GradientActivity gradient = Robolectric.buildActivity(GradientActivity.class, open).setup().get();
        // Choosing the 315-degree arrow and saving must carry that angle back to the match tab's
        // first gradient.
        gradient.findViewById(R.id.arrow315).performClick();
        shadowOf(gradient).clickMenuItem(R.id.action_save);
        gradient.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(main).receiveResult(open, shadowOf(gradient).getResultCode(), shadowOf(gradient).getResultIntent());
        assertEquals(315, tab.gradientList.get(0).angle);
    }

    @Test
    public void gradientAngleTypeColourCodesAndSave() {
        MainActivity main = MatchTabTest.matchTab();
        Intent intent = MatchTabTest.clickFollow(main, main.findViewById(R.id.gradient_more));
        GradientMoreActivity list = Robolectric.buildActivity(GradientMoreActivity.class, intent).setup().get();
        // The first gradient page shows 12 rows.
        assertEquals(12, list.gradientList.size());
        RecyclerView recycler = list.findViewById(R.id.gradient_recycler);
        scrollToEnd(recycler);
        assertEquals(13, list.gradientList.size()); // the asset holds 13: the second page ends the list
        // Scrolls back so that the first row is bound before it is clicked.
        recycler.scrollToPosition(0);
        Intent open = MatchTabTest.clickFollow(list, MatchTabTest.firstRow(recycler).itemView);
        GradientActivity editor = Robolectric.buildActivity(GradientActivity.class, open).setup().get();
        int id = editor.gradientBean.id;

        // The start-colour button opens a source dialog, and its picker entry opens the picker
        // dialog. The looper is idled in between so that the source dialog is showing before it is
        // used.
        editor.findViewById(R.id.arrow90).performClick();
        editor.findViewById(R.id.color_start_btn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_picker).performClick();
        pickInDialog(Color.RED);
        TextView xml = editor.findViewById(R.id.xml_code);
        TextView css = editor.findViewById(R.id.css_code);
        // The XML output carries the angle and the full ARGB start colour. The CSS output uses
        // six-digit hex, and at 90 degrees it uses the direction "to right".
        assertTrue(xml.getText().toString(), xml.getText().toString().contains("android:angle=\"90\""));
        assertTrue(xml.getText().toString().contains("android:startColor=\"#FFFF0000\""));
        assertTrue(css.getText().toString(), css.getText().toString().startsWith("background-image: linear-gradient(to right, #FF0000"));
        // Copying goes through a confirmation dialog; afterwards the clipboard must hold exactly
        // the CSS text.
        editor.findViewById(R.id.copy_css_code).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(css.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The centre colour is chosen through the same source dialog and picker, and it appears in
        // the XML as centerColor.
        editor.findViewById(R.id.color_center_btn).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_picker).performClick();
        pickInDialog(Color.BLUE);
        assertTrue(xml.getText().toString().contains("android:centerColor=\"#FF0000FF\""));
        // The radial choice maps to "radial" in XML and "circle" in CSS, with the start colour
        // listed before the centre colour. The sweep choice gives an XML type of "sweep" and empty
        // CSS text.
        editor.findViewById(R.id.gradient_circular).performClick();
        assertTrue(xml.getText().toString().contains("android:type=\"radial\""));
        assertTrue(css.getText().toString(), css.getText().toString().startsWith("background-image: radial-gradient(circle, #FF0000, #0000FF, "));
        editor.findViewById(R.id.gradient_scansion).performClick();
        assertTrue(xml.getText().toString().contains("android:type=\"sweep\""));
        assertEquals("", css.getText().toString());

        // The unsaved changes make back ask first; the positive button then saves and finishes the
        // editor.
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertTrue(editor.isFinishing());
        // The row must hold the 90-degree angle, the red start colour and a stored type of 2 for
        // the sweep choice that was made last.
        String[] saved = row(GradientRoom.typeConverters.getDatabase(editor).gradientDao().database,
                "select angle, start_color, gradientType from gradient_color where id = ?", id);
        assertEquals("90", saved[0]);
        assertEquals("#FFFF0000", saved[1].toUpperCase());
        assertEquals("2", saved[2]);
        // The editor returns result code 1002, with the saved bean under result_gradient.
        assertEquals(1002, shadowOf(editor).getResultCode());
        GradientBean back = (GradientBean) shadowOf(editor).getResultIntent().getSerializableExtra("result_gradient");
        assertEquals(90, back.angle);
        // a change of type alone asks before leaving
        GradientActivity again = Robolectric.buildActivity(GradientActivity.class, open).setup().get();
        again.findViewById(R.id.gradient_circular).performClick();
        again.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(again.isFinishing());
    }
}
