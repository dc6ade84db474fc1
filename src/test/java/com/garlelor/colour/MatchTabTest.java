/*
 * Tests the match tab of the main screen, which matchTab() selects before idling the looper.
 * clickFollow clicks a view and returns the intent it started, failing if there is none.
 * opensLibrary loads each colour library screen's class from that intent, lays out its list and
 * follows a row to the colour detail screen. Further tests check the banner and list counts, the
 * Japanese layout, the Chinese colour family filter and the material group list scrolling the
 * grid. firstRow and firstRowAt lay a RecyclerView out at 1080 by 1920 so holders exist before a
 * position is looked up.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.colors.ChinaColorActivity;
import com.garlelor.colour.ui.colors.MaterialActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.color.ChinaColor;
import app.color.MaterialColor;
import app.colour.sheet.ValueHolder;

/** The match tab, its banner and lists, and the colour libraries it opens. */
@RunWith(RobolectricTestRunner.class)
public class MatchTabTest {

    static MainActivity matchTab() {
        MainActivity main = AppStart.mainScreen().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_view);
        tabs.setSelectedItemId(R.id.navigation_math);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Idles after the click so a posted start is recorded; assertNotNull fails the test when the
     * view started nothing.
     */
    static Intent clickFollow(Activity from, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /**
     * Returns the holder at position 0 once laid out, or null if the list is empty.
     */
    static RecyclerView.ViewHolder firstRow(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(0);
    }

    /** Opens one library from the category row: it lists rows and a tap (on the row, or then on the card) opens the detail. */
    private void opensLibrary(MainActivity main, int item, int recyclerId, int card) {
        Intent intent = clickFollow(main, main.findViewById(item));
        // The class is loaded from the intent's component, so one helper serves every library.
        Activity library = Robolectric.buildActivity(loadClass(intent), intent).setup().get();
        RecyclerView list = library.findViewById(recyclerId);
        assertTrue(list.getAdapter().getItemCount() > 1);
        // Row 1: the material grid starts with a group header.
        View row = firstRowAt(list, 1).itemView;
        // A non-zero card id means the row tap only shows a card, and the card's click opens the
        // detail.
        if (card != 0) {
            row.performClick();
            row = library.findViewById(card);
        }
        Intent detail = clickFollow(library, row);
        assertEquals(ColorDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * ClassNotFoundException becomes an AssertionError, so a wrong component fails the test.
     */
    @SuppressWarnings("unchecked")
    private static Class<Activity> loadClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** On drawn screens, where a library tap snapshots the tapped view for its transition. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void matchTabShowsBannerListsAndOpensEveryLibrary() {
        MainActivity main = matchTab();
        Banner<?, ?> banner = main.findViewById(R.id.math_banner);
        // The banner has two real pages, the category list four items and the gradient list six.
        assertEquals(2, banner.getRealCount());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.math_recycler)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.gradient_recycler)).getAdapter().getItemCount());

        ViewPager2 pager = banner.getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The banner pager's first child is its RecyclerView. The current page opens the web
        // colours; after three seconds of looper time the banner has moved to the page that opens
        // China's colours.
        Intent web = clickFollow(main, firstRowAt(pages, pager.getCurrentItem()).itemView);
        assertEquals("com.garlelor.colour.ui.colors.WebColorActivity", web.getComponent().getClassName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent china = clickFollow(main, firstRowAt(pages, pager.getCurrentItem()).itemView);
        assertEquals(ChinaColorActivity.class.getName(), china.getComponent().getClassName());

        // Card 0 means the row itself opens the detail.
        opensLibrary(main, R.id.math_web, R.id.web_color_recycler, 0);
        opensLibrary(main, R.id.math_japan, R.id.japan_color_recycler, 0);
        opensLibrary(main, R.id.math_os, R.id.two_color_recycler, 0);
        opensLibrary(main, R.id.math_math, R.id.material_right_recycler, 0);
        opensLibrary(main, R.id.math_china, R.id.china_color_recycler, R.id.china_color_card);
        assertEquals("com.garlelor.colour.ui.collection.CollectionActivity",
                clickFollow(main, main.findViewById(R.id.math_collection)).getComponent().getClassName());
        // The Android cell is INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.math_android).getVisibility());
    }

    /** In Japanese the banner leads with Japan's colours, and its cell gives way to China's. */
    @Test
    @Config(qualifiers = "ja")
    public void japaneseBannerTakesTheJapanCell() {
        MainActivity main = matchTab();
        // Under the ja qualifier the Japan cell is GONE and takes no space, while China's cell is
        // shown.
        assertEquals(View.GONE, main.findViewById(R.id.math_japan).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.math_china).getVisibility());
    }

    /**
     * Lays the list out first so the holder exists; returns null if the position is off screen.
     */
    private static RecyclerView.ViewHolder firstRowAt(RecyclerView recycler, int position) {
        firstRow(recycler);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void chinaFamilyFilterNarrowsTheList() {
        MainActivity main = matchTab();
        Intent intent = clickFollow(main, main.findViewById(R.id.math_china));
        ChinaColorActivity china = Robolectric.buildActivity(ChinaColorActivity.class, intent).setup().get();
        RecyclerView list = china.findViewById(R.id.china_color_recycler);
        int all = list.getAdapter().getItemCount();
        // Picking blue after opening the family choice narrows the adapter to a non-empty subset
        // smaller than the full list.
        china.findViewById(R.id.color_choice).performClick();
        china.findViewById(R.id.color_blue).performClick();
        int blue = list.getAdapter().getItemCount();
        assertTrue(blue > 0 && blue < all);
        // The first filtered item carries the blue family's label, and its name fills color_name.
        assertEquals("蓝", ((ChinaColor) china.adapter.getItem(0)).label);
        assertEquals(((ChinaColor) china.adapter.getItem(0)).name,
                ((TextView) china.findViewById(R.id.color_name)).getText().toString());
    }

    @Test
    public void materialGroupTapScrollsTheGridToItsHeader() {
        MainActivity main = matchTab();
        Intent intent = clickFollow(main, main.findViewById(R.id.math_math));
        MaterialActivity material = Robolectric.buildActivity(MaterialActivity.class, intent).setup().get();
        RecyclerView left = material.findViewById(R.id.material_left_recycler);
        RecyclerView grid = material.findViewById(R.id.material_right_recycler);
        // The grid is laid out before the tap so it has holders to scroll.
        firstRow(grid);
        firstRowAt(left, 3).itemView.performClick();
        // Forty 16 ms steps (640 ms) let a smooth scroll run, with a new layout each step so
        // visible positions update.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            firstRow(grid);
        }
        // Group 3 is marked changed and group 0 is not.
        assertTrue(((ValueHolder) material.groups.get(3)).changed);
        assertFalse(((ValueHolder) material.groups.get(0)).changed);
        // The grid scrolls toward the group's header; a short grid stops at its end with the header shown.
        GridLayoutManager manager = (GridLayoutManager) grid.getLayoutManager();
        // The header is the first colour flagged as a header whose weight equals group 3's value;
        // get() throws if none matches.
        int header = material.colors.indexOf(material.colors.stream().filter(c ->
                ((MaterialColor) c).isHeader() && ((MaterialColor) c).weight == ((ValueHolder) material.groups.get(3)).value)
                .findFirst().get());
        // The grid has left position 0, and the header lies inside the visible range.
        assertTrue(manager.findFirstVisibleItemPosition() > 0);
        assertTrue(manager.findFirstVisibleItemPosition() <= header && header <= manager.findLastVisibleItemPosition());
    }
}
