/*
 * Tests colour-name features from a freshly started main screen. They switch the name method
 * through the drawer dialog, and find a colour by hex in the name list and return it to the home
 * tab. They also generate random colours whose history opens the detail screen. start() gives each
 * test a new MainActivity. layout() makes list rows exist, and findHome() finds the home fragment
 * even when it sits in another fragment's child manager.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.colorName.ColorNameActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.RandomColorActivity;
import com.garlelor.colour.ui.home.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.colorname.ColorNames;
import app.colorname2.ColorNameItem;
import app.colour.sheet.NameMethodDialog;
import app.colour.sheet.RandomColorDialog2;

/** Colour names: name method, lookup, the name list and the random colours, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ColorNameToolsTest {
    private MainActivity main;

    @Before
    public void start() {
        main = AppStart.mainScreen().get();
    }

    /**
     * Fixes a view at 1080 by 1920 so its RecyclerView rows exist for findViewByPosition.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first over each fragment and its child fragments; returns the first HomeFragment
     * found, or null.
     */
    private static HomeFragment findHome(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
            HomeFragment inner = findHome(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void switchingTheNameMethodSetsPaletteAndLabel() {
        // The palette starts at 1. Choosing the natural option and confirming sets it to 3, and
        // the drawer label changes to the all-methods string.
        assertEquals(1, ColorNames.palette);
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_color_name, 0);
        NameMethodDialog dialog = (NameMethodDialog) main.getSupportFragmentManager().findFragmentByTag("name_method_dialog");
        dialog.getView().findViewById(R.id.natural_liner).performClick();
        dialog.getView().findViewById(R.id.dialog_sure).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, ColorNames.palette);
        TextView label = nav.getMenu().findItem(R.id.nav_color_name).getActionView().findViewById(R.id.menu_language_text);
        assertEquals(main.getString(R.string.name_method_all), label.getText().toString());
    }

    @Test
    public void nameListSearchReturnsTheColourToHome() {
        HomeFragment home = findHome(main.getSupportFragmentManager());
        // The straw button opens a dialog whose name option starts the name list for a result, so
        // the intent comes from getNextStartedActivityForResult.
        home.pickerView.findViewById(R.id.color_picker_straw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_form_name).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ColorNameActivity.class.getName(), intent.getComponent().getClassName());
        ColorNameActivity list = Robolectric.buildActivity(ColorNameActivity.class, intent).setup().get();
        SearchView search = list.findViewById(R.id.color_name_search);
        // Submitting a hex query puts the matching colour first: #FF7F50 yields 0xFFFF7F50, the
        // same RGB with full alpha.
        search.setQuery("#FF7F50", true);
        ColorNameItem first = (ColorNameItem) list.adapter.getData().get(0);
        assertEquals(0xFFFF7F50, first.color);
        RecyclerView recycler = list.findViewById(R.id.color_name_recycler);
        layout(recycler);
        // Tapping the row finishes the list with result code 1000. receiveResult hands that result
        // intent back to the main activity, and the home hex label then shows FF7F50 without # or
        // alpha.
        recycler.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(1000, shadowOf(list).getResultCode());
        shadowOf(main).receiveResult(intent, 1000, shadowOf(list).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("FF7F50", home.colorHexView.getText().toString());
    }

    @Test
    public void randomColoursKeepAHistoryThatOpensDetail() {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_view);
        // The tools tab is selected, and its fragment settled by idling, before the random tool is
        // clicked.
        tabs.setSelectedItemId(R.id.navigation_tools);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tool_random).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RandomColorActivity random = Robolectric.buildActivity(RandomColorActivity.class, intent).setup().get();
        // After one click on the colour view, the history holds two colours.
        random.findViewById(R.id.random_color_view).performClick();
        assertEquals(2, random.colors.size());
        TextView hex = random.findViewById(R.id.random_color_hex);
        // The label is # plus six uppercase RGB digits with alpha dropped, so 0xFF1A2B3C shows
        // #1A2B3C.
        assertEquals(String.format("#%06X", random.color & 0xFFFFFF), hex.getText().toString());
        random.findViewById(R.id.random_color_history).performClick();
        RandomColorDialog2 history = (RandomColorDialog2) random.getSupportFragmentManager().findFragmentByTag("random_dialog");
        assertEquals(2, history.adapter.getData().size());
        RecyclerView recycler = history.getView().findViewById(R.id.recycler);
        layout(recycler);
        // Row 1 of the history holds the current colour, so the detail intent it starts carries
        // random.color.
        recycler.getLayoutManager().findViewByPosition(1).performClick();
        Intent detail = shadowOf(random).getNextStartedActivity();
        assertEquals(ColorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(random.color, detail.getIntExtra("detail_color", 0));
    }
}
