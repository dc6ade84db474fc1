/*
 * Tests for the collection screen and its three pages: liked colours, palettes and gradients. Each
 * test resets the databases, seeds rows through the DAOs, opens the collection from the match tab,
 * and checks both the page fragment's items list and the database after taps, long presses,
 * dialogs and activity results. layout measures the whole window at 1080 by height; since rows
 * exist only after a layout, it runs after every page change and query change. height is static,
 * set to 4000 before each test, and lowered by the short-screen test to keep the next page from
 * loading.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.viewpager2.widget.ViewPager2;

import com.garlelor.colour.gradient.GradientActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.ui.collection.CollectionActivity;
import com.garlelor.colour.zoom.CollectionColorZoom;
import com.garlelor.colour.zoom.GradientRoom;
import com.garlelor.colour.zoom.PaletteRoom;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.color.ColorEntity2;
import app.color.LikeColorDao;
import app.ui.collection.CollectionFragment;
import app.ui.collection.GradientCollectionFragment;
import app.ui.collection.PaletteCollectionFragment;

/** The collection, opened from the match tab's first category. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /** The height the screen is laid out at; a short screen leaves the list's last rows unbound. */
    private static int height;

    /**
     * height is restored here because one test lowers it and the field outlives a test.
     */
    @Before
    public void freshDatabases() {
        FreshDatabases.reset();
        height = 4000;
    }


    /**
     * Goes through the match tab's collection button, checks that the intent targets
     * CollectionActivity, builds it and lays it out.
     */
    private static CollectionActivity openCollection() {
        MainActivity main = AppStart.mainScreen().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_view)).setSelectedItemId(R.id.navigation_math);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.math_collection).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), intent.getComponent().getClassName());
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        layout(collection);
        return collection;
    }

    /**
     * Measuring and laying out the decor view binds the rows that fit within height; the idle then
     * runs work posted during layout, such as a page load.
     */
    private static void layout(CollectionActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Switches pages without animation and looks the fragment up by "f" plus the position, the tag
     * FragmentStateAdapter uses with its default item ids.
     */
    private static <T> T page(CollectionActivity activity, int position, Class<T> type) {
        ((ViewPager2) activity.findViewById(R.id.collection_viewpage)).setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        layout(activity);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag("f" + position));
    }

    /**
     * Inserts a liked colour with the given hex, name and time, with form set to 1.
     */
    private static void like(LikeColorDao dao, String hex, String name, long time) {
        ColorEntity2 colour = new ColorEntity2(false);
        colour.colorHex = hex;
        colour.name = name;
        colour.time = time;
        colour.form = 1;
        dao.insert(colour);
    }

    /**
     * Returns the first column of the first row as an int; it also serves for "select min(id)",
     * returning an id there.
     */
    private static int count(RoomDatabase db, String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Three likes are stored: now, one minute ago and five days ago.
     */
    @Test
    public void likedColoursShowHeadersSearchNoteAndDelete() {
        Context app = RuntimeEnvironment.getApplication();
        LikeColorDao dao = CollectionColorZoom.typeConverters.getDatabase(app).collectionDao();
        long now = System.currentTimeMillis();
        like(dao, "#FFFF0000", "Red", now);
        like(dao, "#FF00FF00", "Green", now - 60_000);
        like(dao, "#FF0000FF", "Blue", now - 5 * 86_400_000L);

        CollectionActivity collection = openCollection();
        CollectionFragment colours = page(collection, 0, CollectionFragment.class);
        List<?> items = colours.items;
        // The items list is [today header, Red, Green, older header, Blue]; the two headers make
        // five entries, and within a group the newest comes first.
        assertEquals(5, items.size());
        RecyclerView list = (RecyclerView) colours.getView();
        assertEquals(app.getString(R.string.cc_today),
                ((TextView) list.getChildAt(0).findViewById(R.id.item_collection_time_name)).getText().toString());
        assertEquals("Red", ((ColorEntity2) items.get(1)).name);
        assertTrue(((ColorEntity2) items.get(3)).isHeader());
        assertEquals("Blue", ((ColorEntity2) items.get(4)).name);

        SearchView search = (SearchView) collection.binding.collectionColorToolbar.getMenu()
                .findItem(R.id.action_search).getActionView();
        // Submitting "Blue" narrows the list to its header and Blue; clearing the query restores
        // all five entries, and the second layout rebinds the rows.
        search.setQuery("Blue", true);
        ShadowLooper.idleMainLooper();
        assertEquals(2, items.size());
        assertEquals("Blue", ((ColorEntity2) items.get(1)).name);
        search.setQuery("", false);
        ShadowLooper.idleMainLooper();
        assertEquals(5, items.size());
        layout(collection);

        // Position 2 is Green; its info button opens a note dialog, and confirming stores "leaf"
        // on the row with Green's hex.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_coll_normal_info).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.dialog_edittext)).setText("leaf");
        note.findViewById(R.id.dialog_positive).performClick();
        assertEquals("leaf", dao.queryByColorHex("#FF00FF00").get(0).info);

        // Position 1 is Red; delete and confirm remove it from the database and the list, going
        // from 5 to 4 entries, while the today header stays for Green.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_coll_normal_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertTrue(dao.queryByColorHex("#FFFF0000").isEmpty());
        assertEquals(4, items.size());
    }

    @Test
    public void likedPaletteAndGradientAreRemovedOnLongPress() {
        Context app = RuntimeEnvironment.getApplication();
        PaletteRoom palettes = PaletteRoom.typeConverters.getDatabase(app);
        GradientRoom gradients = GradientRoom.typeConverters.getDatabase(app);
        // Likes the lowest-id row of each table; the assert that exactly one palette is liked
        // shows no other palette row was liked after the reset.
        palettes.paletteDao().setLike(count(palettes, "select min(id) from palette_color"), true);
        gradients.gradientDao().setLike(count(gradients, "select min(id) from gradient_color"), true);
        assertEquals(1, count(palettes, "select count(*) from palette_color where isLike=1"));

        CollectionActivity collection = openCollection();
        PaletteCollectionFragment paletteTab = page(collection, 1, PaletteCollectionFragment.class);
        assertEquals(1, paletteTab.items.size());
        RecyclerView paletteList = (RecyclerView) paletteTab.getView();
        // A long press with confirm unlikes the row: the page empties and no liked row remains in
        // the table.
        paletteList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(0, paletteTab.items.size());
        assertEquals(0, count(palettes, "select count(*) from palette_color where isLike=1"));

        GradientCollectionFragment gradientTab = page(collection, 2, GradientCollectionFragment.class);
        assertEquals(1, gradientTab.items.size());
        RecyclerView gradientList = (RecyclerView) gradientTab.getView();
        gradientList.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(0, gradientTab.items.size());
        assertEquals(0, count(gradients, "select count(*) from gradient_color where isLike=1"));
    }

    @Test
    public void unlikingInDetailPaletteOrGradientScreenDropsTheRow() {
        Context app = RuntimeEnvironment.getApplication();
        LikeColorDao dao = CollectionColorZoom.typeConverters.getDatabase(app).collectionDao();
        like(dao, "#FF336699", "Steel", System.currentTimeMillis());
        PaletteRoom palettes = PaletteRoom.typeConverters.getDatabase(app);
        palettes.paletteDao().setLike(count(palettes, "select min(id) from palette_color"), true);
        GradientRoom gradients = GradientRoom.typeConverters.getDatabase(app);
        gradients.gradientDao().setLike(count(gradients, "select min(id) from gradient_color"), true);

        CollectionActivity collection = openCollection();
        CollectionFragment colours = page(collection, 0, CollectionFragment.class);
        RecyclerView list = (RecyclerView) colours.getView();
        // The first tap on the hex marks the row selected; the second opens the detail screen for
        // a result.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_coll_normal_hex).performClick();
        assertTrue(((ColorEntity2) colours.items.get(1)).selected);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_coll_normal_hex).performClick();
        Intent open = shadowOf(collection).getNextStartedActivityForResult().intent;
        ColorDetailActivity detail = Robolectric.buildActivity(ColorDetailActivity.class, open).setup().get();
        assertEquals(0xFF336699, detail.colorValue);
        // The collection menu action with confirm unlikes the colour; going back sets the result,
        // which is then handed to the collection.
        shadowOf(detail).clickMenuItem(R.id.action_collection);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        detail.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(collection).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(dao.queryByColorHex("#FF336699").isEmpty());
        // The page drops from header plus Steel, two entries, to one.
        assertEquals(1, colours.items.size());

        PaletteCollectionFragment paletteTab = page(collection, 1, PaletteCollectionFragment.class);
        ((RecyclerView) paletteTab.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(collection).getNextStartedActivityForResult().intent;
        PaletteActivity palette = Robolectric.buildActivity(PaletteActivity.class, edit).setup().get();
        // On the palette screen the action needs no dialog; going back yields code 1005, and the
        // gradient screen yields 1002, each handed back to the collection.
        shadowOf(palette).clickMenuItem(R.id.action_collection);
        palette.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1005, shadowOf(palette).getResultCode());
        shadowOf(collection).receiveResult(edit, 1005, shadowOf(palette).getResultIntent());
        assertEquals(0, paletteTab.items.size());
        assertEquals(0, count(palettes, "select count(*) from palette_color where isLike=1"));

        GradientCollectionFragment gradientTab = page(collection, 2, GradientCollectionFragment.class);
        ((RecyclerView) gradientTab.getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent gradientIntent = shadowOf(collection).getNextStartedActivityForResult().intent;
        GradientActivity gradient = Robolectric.buildActivity(GradientActivity.class, gradientIntent).setup().get();
        shadowOf(gradient).clickMenuItem(R.id.action_collection);
        gradient.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1002, shadowOf(gradient).getResultCode());
        shadowOf(collection).receiveResult(gradientIntent, 1002, shadowOf(gradient).getResultIntent());
        assertEquals(0, gradientTab.items.size());
        assertEquals(0, count(gradients, "select count(*) from gradient_color where isLike=1"));
    }

    @Test
    public void nextPageLoadsUnderTheSameHeader() {
        LikeColorDao dao = CollectionColorZoom.typeConverters.getDatabase(RuntimeEnvironment.getApplication()).collectionDao();
        long now = System.currentTimeMillis();
        // Twelve colours one second apart, all under one header.
        for (int i = 0; i < 12; i++) {
            like(dao, String.format("#FF0000%02X", i), "c" + i, now - i * 1000L);
        }
        CollectionActivity collection = openCollection();
        CollectionFragment colours = page(collection, 0, CollectionFragment.class);
        ((RecyclerView) colours.getView()).scrollToPosition(10);
        layout(collection);
        assertEquals(13, colours.items.size());
        assertEquals("c11", ((ColorEntity2) colours.items.get(12)).name);
    }

    /** On a short screen the next page waits, so a row can be removed before it loads. */
    @Test
    public void aRowRemovedBeforeTheNextPageCostsNoOther() {
        LikeColorDao dao = CollectionColorZoom.typeConverters.getDatabase(RuntimeEnvironment.getApplication()).collectionDao();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 12; i++) {
            like(dao, String.format("#FF0000%02X", i), "c" + i, now - i * 1000L);
        }
        // At 400 pixels tall the first page holds 11 entries, the header plus c0 to c9, and the
        // next page does not load yet.
        height = 400;
        CollectionActivity collection = openCollection();
        CollectionFragment colours = page(collection, 0, CollectionFragment.class);
        assertEquals(11, colours.items.size());
        RecyclerView list = (RecyclerView) colours.getView();
        // Deleting c0 leaves the header and c1 to c9; the tall layout then loads c10 and c11,
        // giving 12 entries, with c10 at index 10 and c11 at index 11.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_coll_normal_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        height = 4000;
        layout(collection);
        assertEquals(12, colours.items.size());
        assertEquals("c10", ((ColorEntity2) colours.items.get(10)).name);
        assertEquals("c11", ((ColorEntity2) colours.items.get(11)).name);
    }
}
