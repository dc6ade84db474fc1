/*
 * Tests the CMYK match and the custom palette match, both started from the tools tab through
 * ToolsTabTest's helpers. Colours come in by the clipboard path, and work that finishes later
 * (dialogs, list changes, preview text) is waited for with await. The tests check the shown CMYK
 * values and match distance, that the target is kept across visits, the adding, blending, saving
 * and deleting of palette and history entries, and that the detail screen's formula dialog opens
 * each match with the colour.
 */
package com.garlelor.colour.match;

import static com.garlelor.colour.color.ToolsTabTest.openTool;
import static com.garlelor.colour.color.ToolsTabTest.pickFromClipboard;
import static com.garlelor.colour.color.ToolsTabTest.startTool;
import static com.garlelor.colour.color.ToolsTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.colorname.ColorNames;
import colormatch.db.ColorEntry;

/** The CMYK match and the custom palette match, started from the tools tab. */
@RunWith(RobolectricTestRunner.class)
public class PaletteMatchTest {

    /**
     * Polls the condition for up to five seconds, idling the main looper and sleeping 20 ms
     * between tries. It never fails on its own, so a timeout shows up in the next assertion; the
     * last idle runs whatever was posted once the condition came true.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cmykMatchOfTwoTargets() {
        ActivityController<PaletteColorActivity> screen = startTool(R.id.tool_palette, PaletteColorActivity.class);
        PaletteColorActivity cmyk = screen.get();
        pickFromClipboard(cmyk, R.id.target_card, "#FF8040");
        // #FF8040 has a top channel of 255, so K is 0 and each of C, M, Y is 1 minus its channel
        // over 255: 1 − 128/255 = 49.8% and 1 − 64/255 = 74.9%.
        assertEquals("0.0", text(cmyk, R.id.cmyk_c_number));
        assertEquals("49.8", text(cmyk, R.id.cmyk_m_number));
        assertEquals("74.9", text(cmyk, R.id.cmyk_y_number));
        assertEquals("0.0", text(cmyk, R.id.cmyk_k_number));
        assertEquals("255", text(cmyk, R.id.r_number));
        pickFromClipboard(cmyk, R.id.target_card, "#336699");
        // For #336699 the top channel is 0x99 = 153, so K = 1 − 0.6 = 40.0%; then C = (1 − 0.2 −
        // 0.4)/0.6 = 66.7% and M = (1 − 0.4 − 0.4)/0.6 = 33.3%.
        assertEquals("66.7", text(cmyk, R.id.cmyk_c_number));
        assertEquals("33.3", text(cmyk, R.id.cmyk_m_number));
        assertEquals("0.0", text(cmyk, R.id.cmyk_y_number));
        assertEquals("40.0", text(cmyk, R.id.cmyk_k_number));
        assertEquals(String.format(cmyk.getString(R.string.match_distance),
                ColorNames.colorDistance(0xFF336699, cmyk.matchColor)), text(cmyk, R.id.color_distance));
        // The shown distance is formatted from the same matchColor, and the match must come within
        // 2 of the target.
        assertTrue(ColorNames.colorDistance(0xFF336699, cmyk.matchColor) < 2);
        // the target is kept for the next visit
        screen.pause().stop().destroy();
        // A new instance built with no intent still reads 0xFF336699, so the target outlives the
        // destroyed screen.
        assertEquals(0xFF336699, Robolectric.buildActivity(PaletteColorActivity.class).setup().get().targetColor);
    }

    private static void addCustomColour(CustomPaletteColorActivity palette, String hex, String name) {
        // The final wait compares against this starting size, so the helper works whether or not
        // the list was empty.
        int before = palette.adapter.getData().size();
        pickFromClipboard(palette, R.id.custom_add, hex);
        // The name dialog appears only after the picked colour is delivered, so the test waits
        // until that dialog is the latest one and is showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof app.colour.sheet.NoteInputDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog nameInput = ShadowDialog.getLatestDialog();
        ((EditText) nameInput.findViewById(R.id.dialog_edittext)).setText(name);
        nameInput.findViewById(R.id.dialog_positive).performClick();
        await(() -> palette.adapter.getData().size() > before);
    }

    @Test
    public void customPaletteBlendsTheNearestMix() {
        CustomPaletteColorActivity palette = openTool(R.id.tool_custom_palette, CustomPaletteColorActivity.class);
        addCustomColour(palette, "#FF0000", "red");
        addCustomColour(palette, "#FFFF00", "yellow");
        addCustomColour(palette, "#0000FF", "blue");
        pickFromClipboard(palette, R.id.target_text, "#FF8000");
        // the preview shows the distance of the blend made for this target
        await(() -> text(palette, R.id.preview_text).equals(String.format(palette.getString(R.string.match_distance),
                ColorNames.colorDistance(0xFFFF8000, palette.matchColor))));
        List<ColorEntry> list = (List<ColorEntry>) palette.adapter.getData();
        assertEquals(3, list.size());
        double blend = ColorNames.colorDistance(0xFFFF8000, palette.matchColor);
        for (ColorEntry entry : list) {
            // The blend must be strictly nearer the target than each single palette colour.
            assertTrue(blend < ColorNames.colorDistance(0xFFFF8000, entry.color));
        }
        assertEquals(String.format(palette.getString(R.string.match_distance), blend), text(palette, R.id.preview_text));
        // Entries keep the order they were added in, so blue, added last, is third.
        assertEquals("blue", list.get(2).colorName);
        assertEquals(View.VISIBLE, palette.findViewById(R.id.custom_save).getVisibility());

        // saving appends the target to the history
        palette.findViewById(R.id.custom_save).performClick();
        await(() -> palette.colorAdapter.getData().size() == 1);
        assertEquals(0xFFFF8000, palette.colorAdapter.getData().get(0));

        // a long press deletes a custom colour
        RecyclerView recycler = palette.findViewById(R.id.custom_recycler);
        // Laid out by hand so that a view holder exists at position 0 for the long press.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        // The deleted entry's colour is kept so the test can check that no remaining entry has it.
        int gone = list.get(0).color;
        recycler.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        await(() -> palette.adapter.getData().size() == 2);
        for (Object entry : palette.adapter.getData()) {
            assertTrue(((ColorEntry) entry).color != gone);
        }
    }

    @Test
    public void historyIsDeletedOneByOneOrWhole() {
        CustomPaletteColorActivity palette = openTool(R.id.tool_custom_palette, CustomPaletteColorActivity.class);
        // This first save, made before any target is picked, stores the screen's starting colour,
        // which the later assertion shows is 0xFF808080.
        palette.findViewById(R.id.custom_save).performClick();
        pickFromClipboard(palette, R.id.target_text, "#336699");
        palette.findViewById(R.id.custom_save).performClick();
        palette.findViewById(R.id.custom_save).performClick();
        await(() -> palette.colorAdapter.getData().size() == 3);

        RecyclerView history = palette.findViewById(R.id.history_recycler);
        history.measure(0, 0);
        history.layout(0, 0, 1080, 200);
        // The newest save sits at position 0.
        assertEquals(0xFF336699, palette.colorAdapter.getData().get(0));
        history.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        // One delete takes the size from three to one, so removing #336699 drops both of its saved
        // copies.
        await(() -> palette.colorAdapter.getData().size() == 1);
        assertEquals(0xFF808080, palette.colorAdapter.getData().get(0));

        // Clearing asks for confirmation and then empties the whole history.
        palette.findViewById(R.id.custom_history_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        await(() -> palette.colorAdapter.getData().isEmpty());
        assertTrue(palette.colorAdapter.getData().isEmpty());
    }

    @Test
    public void detailFormulaOpensBothMatches() {
        PaletteColorActivity cmyk = openTool(R.id.tool_palette, PaletteColorActivity.class);
        pickFromClipboard(cmyk, R.id.target_card, "#336699");
        cmyk.findViewById(R.id.preview_card).performClick();
        Intent next = shadowOf(cmyk).getNextStartedActivity();
        assertEquals(cmyk.matchColor, next.getIntExtra("detail_color", 0));
        ColorDetailActivity detail = Robolectric.buildActivity(ColorDetailActivity.class, next).setup().get();

        detail.findViewById(R.id.color_formula).performClick();
        // The dialog's first confirm opens the CMYK match with the colour as its target; the
        // second opens the custom palette with it as the current colour.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm1).performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(cmyk.matchColor, Robolectric.buildActivity(PaletteColorActivity.class, next).setup().get().targetColor);

        detail.findViewById(R.id.color_formula).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm2).performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(cmyk.matchColor, Robolectric.buildActivity(CustomPaletteColorActivity.class, next).setup().get().currentColor);
    }
}
