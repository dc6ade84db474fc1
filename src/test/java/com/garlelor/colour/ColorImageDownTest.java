/*
 * Exercises the colour image export screen reached from the drawer, with native graphics so the
 * preview bitmap holds real pixels. The test adds two colours through the colour dialog's
 * clipboard path (addFromClipboard), confirms a long-press popup and picks the circular gradient.
 * It then picks a graphic and a size, and reads pixels from the preview. The helpers lay out
 * RecyclerViews so their view holders exist, and find lists nested inside fragment views. Each
 * click is followed by idling the main looper so fragment transactions and posted work finish
 * before the next lookup by tag.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.down.ColorImageDownActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Colour image export from the drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorImageDownTest {

    @Test
    public void radialRoundPreviewFollowsChoices() {
        MainActivity main = AppStart.mainScreen().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_color_down, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ColorImageDownActivity down = Robolectric.buildActivity(ColorImageDownActivity.class, intent).setup().get();

        down.findViewById(R.id.color_liner).performClick();
        ShadowLooper.idleMainLooper();
        // Dialogs are found by fragment tag once the looper has run the commit that adds them.
        DialogFragment colors = (DialogFragment) down.getSupportFragmentManager().findFragmentByTag("getColor");
        addFromClipboard(down, colors, "#FF0000");
        addFromClipboard(down, colors, "#0000FF");
        RecyclerView list = layOut(colors.getDialog().findViewById(R.id.colors_recycler));
        // A long press on row 0 shows a popup whose content view is clicked. Afterwards the
        // activity's colours must be exactly red, then blue.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tip.getContentView().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(Color.RED, Color.BLUE), down.colors);
        // The circular gradient option is chosen before dismissing, which makes the preview
        // radial.
        colors.getDialog().findViewById(R.id.gradient_circular).performClick();
        colors.dismiss();
        ShadowLooper.idleMainLooper();

        down.findViewById(R.id.graphic_liner).performClick();
        ShadowLooper.idleMainLooper();
        // Item 1 of the graphic list is the round shape, shown by the filled-circle label.
        clickItem(down.getSupportFragmentManager(), "getGraphic", 1);
        assertEquals("●", ((TextView) down.findViewById(R.id.graphic_text)).getText().toString());

        down.findViewById(R.id.size_layout).performClick();
        ShadowLooper.idleMainLooper();
        // Item 0 of the size list gives 512*512, which the preview bitmap's width and height must
        // match.
        clickItem(down.getSupportFragmentManager(), "getSize", 0);

        assertEquals("512*512", ((TextView) down.findViewById(R.id.size_text)).getText().toString());
        Bitmap preview = ((BitmapDrawable) ((ImageView) down.findViewById(R.id.preview)).getDrawable()).getBitmap();
        assertEquals(512, preview.getWidth());
        assertEquals(512, preview.getHeight());
        // The gradient runs from the first colour at the centre to the second at the rim. Pixel
        // (256,256) is nearly pure red, and (256,1), one pixel inside the top edge, nearly pure
        // blue.
        int centre = preview.getPixel(256, 256);
        assertTrue(Color.red(centre) > 250 && Color.blue(centre) < 5);
        int edge = preview.getPixel(256, 1);
        assertTrue(Color.blue(edge) > 240 && Color.red(edge) < 15);
        // The corner pixel (1,1) lies outside the round shape, so it is fully transparent.
        assertEquals(0, Color.alpha(preview.getPixel(1, 1)));
    }

    /**
     * Adds one colour: it puts the hex text on the clipboard, presses add, picks the clipboard
     * option on the add sheet, then presses use in the copy dialog. Each dialog is a child
     * fragment of the one before, so the lookups must go through child fragment managers in this
     * order.
     */
    private static void addFromClipboard(ColorImageDownActivity down, DialogFragment colors, String hex) {
        ClipboardManager clip = (ClipboardManager) down.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("c", hex));
        colors.getDialog().findViewById(R.id.add_btn).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) colors.getChildFragmentManager().findFragmentByTag("addColor");
        sheet.getDialog().findViewById(R.id.color_form_clipboard).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment copy = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("get_copy_color_dialog");
        copy.getDialog().findViewById(R.id.dialog_used).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the item at a position in the first RecyclerView inside the tagged fragment's view. A
     * missing fragment, view or holder ends in NullPointerException.
     */
    private static void clickItem(FragmentManager fm, String tag, int position) {
        Fragment f = fm.findFragmentByTag(tag);
        layOut(findRecycler(f.getView())).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Width is exact at 1080 while height is at most 1920, so the list takes only the height its
     * items need. Without this layout, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView layOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        return recycler;
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a RecyclerView, else the
     * first one found below it, else null.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
