/*
 * Builds the colour-matching screen: it binds required child views by ID, fills a banner whose
 * entries and order depend on the device language, and shows the top palettes and gradients from
 * two Room tables in two lists. Rows are read synchronously into the list fields, and only while
 * those lists are empty, so a recreated view reuses rows already loaded instead of querying again.
 * The DAO holders are created lazily, on the first query that needs them. The view binding lives
 * from onCreateView to onDestroyView, while the lists, adapters and result launchers live as long
 * as the fragment.
 */
package com.garlelor.colour.ui.match;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import app.banner.BannerItem;
import app.banner.BannerItemAdapter;
import app.banner.MatchFragmentHandler;
import app.banner.MatchMenuClickListener;
import app.banner.RoomInstanceFactory;

import app.binding.MultiBannerBinding;
import app.binding.RandomColorBinding;

import app.color.GradientBean;
import app.color.GradientDaoHolder;
import app.color.PaletteBean;
import app.color.PaletteDaoHolder;

import app.color.adapter.ColorListAdapter;

import com.garlelor.colour.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import listeners.MultiClickHandler;

import locale.LocaleUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class MatchFragment extends Fragment {

    /**
     * Palette rows kept across view recreation; onCreateView queries only while this is empty, so
     * a table that returns no rows is queried again on every view creation.
     */
    public final ArrayList<PaletteBean> paletteList = new ArrayList<>();
    public final ArrayList<GradientBean> gradientList = new ArrayList<>();
    /**
     * Assigned in onCreateView once every required view is found, and set back to null in
     * onDestroyView, so it is null whenever no view exists.
     */
    public MultiBannerBinding binding;
    /**
     * Registered in the constructor with handler tag 1; the second launcher uses tag 2.
     */
    public final ActivityResultLauncher<Intent> firstResultLauncher;
    public final ActivityResultLauncher<Intent> secondResultLauncher;

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created, and
     * calling it from the constructor meets that rule.
     */
    public MatchFragment() {
        firstResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MatchFragmentHandler(this, 1));
        secondResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MatchFragmentHandler(this, 2));
    }

    /**
     * Kept as fields, like the lists, so each new view attaches the same adapters to its freshly
     * inflated RecyclerViews.
     */
    public final ColorListAdapter paletteAdapter = new ColorListAdapter(17);
    public final ColorListAdapter gradientAdapter = new ColorListAdapter(16);

    /**
     * LazyKt.lazy defers the factory until the first getValue, which happens only when a list is
     * empty; the values are cast to PaletteDaoHolder and GradientDaoHolder at the query sites.
     */
    public final Lazy paletteDao = LazyKt.lazy(new RoomInstanceFactory(this, 1));
    public final Lazy gradientDao = LazyKt.lazy(new RoomInstanceFactory(this, 0));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        View root = inflater.inflate(R.layout.fragment_math, container, false);
        // Bind the views of fragment_math; a missing view fails with its resource name
        int id;
        // Each lookup sets id before searching, so when the block breaks, id still names the view
        // that was not found and the throw after the block reports that one.
        missingId: {
            id = R.id.gradient_more;
            TextView gradientMore = (TextView) ViewBindings.findChildViewById(root, id);
            if (gradientMore == null) {
                break missingId;
            }
            id = R.id.gradient_recycler;
            RecyclerView gradientRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (gradientRecyclerView == null) {
                break missingId;
            }
            id = R.id.math_banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(root, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.math_gradient_more;
            RelativeLayout mathGradientMore = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (mathGradientMore == null) {
                break missingId;
            }
            // Fetched as a plain View because its own children are looked up inside it, not inside
            // root; it is cast to LinearLayout when the nested binding is built.
            id = R.id.math_item;
            View mathItem = ViewBindings.findChildViewById(root, id);
            if (mathItem == null) {
                break missingId;
            }
            RandomColorBinding itemBinding = null;
            int itemId;
            // Same pattern as the outer block, but for children of mathItem; a failure here throws
            // straight away at the null check below instead of breaking the outer block.
            missingItemId: {
                itemId = R.id.math_china;
                LinearLayout mathChina = (LinearLayout) ViewBindings.findChildViewById(mathItem, itemId);
                if (mathChina == null) {
                    break missingItemId;
                }
                itemId = R.id.math_collection;
                LinearLayout mathCollection = (LinearLayout) ViewBindings.findChildViewById(mathItem, itemId);
                if (mathCollection == null) {
                    break missingItemId;
                }
                itemId = R.id.math_japan;
                LinearLayout mathJapan = (LinearLayout) ViewBindings.findChildViewById(mathItem, itemId);
                if (mathJapan == null) {
                    break missingItemId;
                }
                itemId = R.id.math_math;
                LinearLayout mathMath = (LinearLayout) ViewBindings.findChildViewById(mathItem, itemId);
                if (mathMath == null) {
                    break missingItemId;
                }
                itemId = R.id.math_os;
                LinearLayout mathOs = (LinearLayout) ViewBindings.findChildViewById(mathItem, itemId);
                if (mathOs == null) {
                    break missingItemId;
                }
                itemId = R.id.math_web;
                LinearLayout mathWeb = (LinearLayout) ViewBindings.findChildViewById(mathItem, itemId);
                if (mathWeb == null) {
                    break missingItemId;
                }
                itemBinding = new RandomColorBinding((LinearLayout) mathItem, mathChina, mathCollection,
                        mathJapan, mathMath, mathOs, mathWeb, 3);
            }
            if (itemBinding == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(mathItem.getResources().getResourceName(itemId)));
            }
            id = R.id.math_item_math_more;
            TextView mathItemMathMore = (TextView) ViewBindings.findChildViewById(root, id);
            if (mathItemMathMore == null) {
                break missingId;
            }
            id = R.id.math_palette_more;
            RelativeLayout mathPaletteMore = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (mathPaletteMore == null) {
                break missingId;
            }
            id = R.id.math_recycler;
            RecyclerView mathRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (mathRecyclerView == null) {
                break missingId;
            }
            id = R.id.palette_more;
            TextView paletteMore = (TextView) ViewBindings.findChildViewById(root, id);
            if (paletteMore == null) {
                break missingId;
            }
            // Assigned before the language branches, because they reach the item views through
            // binding.content.
            binding = new MultiBannerBinding(root, gradientMore, gradientRecyclerView, banner, mathGradientMore,
                    itemBinding, mathItemMathMore, mathPaletteMore, mathRecyclerView, paletteMore);

            // Banner order and the shown traditional colour entry depend on the language
            ArrayList<BannerItem> list = new ArrayList<>();
            // Lower-casing with Locale.ROOT keeps the prefix test independent of the default
            // locale. For example, "ja" gives [Japan, Web] with the banner row shown; "zh" or "ug"
            // gives [China, Web]; "en" gives [Web, China]. The last two show firstText instead of
            // the banner row.
            String lang = LocaleUtils.resolveLocale(null).getLanguage().toLowerCase(Locale.ROOT);
            if (StringsKt.startsWith(lang, "ja", false)) {
                BannerItem item3 = new BannerItem();
                item3.imageResId = R.drawable.japan_img;
                item3.title = getString(R.string.country_jpan);
                item3.textStyle = 1;
                item3.subtitle = getString(R.string.traditional_color);
                list.add(item3);
                BannerItem item2 = new BannerItem();
                item2.imageResId = R.drawable.web_img;
                item2.title = getString(R.string.cc_web);
                item2.textStyle = 2;
                item2.subtitle = null;
                list.add(item2);
                ((LinearLayout) ((RandomColorBinding) binding.content).banner).setVisibility(View.VISIBLE);
                ((LinearLayout) ((RandomColorBinding) binding.content).firstText).setVisibility(View.GONE);
            } else if (StringsKt.startsWith(lang, "zh", false) || StringsKt.startsWith(lang, "ug", false)) {
                BannerItem item2 = new BannerItem();
                item2.imageResId = R.drawable.chinese_img;
                item2.title = getString(R.string.country_china);
                item2.textStyle = 0;
                item2.subtitle = getString(R.string.traditional_color);
                list.add(item2);
                BannerItem item1 = new BannerItem();
                item1.imageResId = R.drawable.web_img;
                item1.title = getString(R.string.cc_web);
                item1.textStyle = 2;
                item1.subtitle = null;
                list.add(item1);
                ((LinearLayout) ((RandomColorBinding) binding.content).banner).setVisibility(View.GONE);
                ((LinearLayout) ((RandomColorBinding) binding.content).firstText).setVisibility(View.VISIBLE);
            } else {
                BannerItem item1 = new BannerItem();
                item1.imageResId = R.drawable.web_img;
                item1.title = getString(R.string.cc_web);
                item1.textStyle = 2;
                item1.subtitle = null;
                list.add(item1);
                BannerItem item2 = new BannerItem();
                item2.imageResId = R.drawable.chinese_img;
                item2.title = getString(R.string.country_china);
                item2.textStyle = 0;
                item2.subtitle = getString(R.string.traditional_color);
                list.add(item2);
                ((LinearLayout) ((RandomColorBinding) binding.content).banner).setVisibility(View.GONE);
                ((LinearLayout) ((RandomColorBinding) binding.content).firstText).setVisibility(View.VISIBLE);
            }
            ((LinearLayout) ((RandomColorBinding) binding.content).secondText).setVisibility(View.GONE);
            // The click listener gets the same list, so a banner position indexes the item that
            // was built for it.
            BannerItemAdapter adapter = new BannerItemAdapter(list);
            // The lifecycle observer lets the banner follow this fragment's lifecycle; the
            // indicator needs a context, so this runs only while the fragment is attached.
            banner.addBannerLifecycleObserver(this)
                    .setAdapter(adapter)
                    .setIndicator(new CircleIndicator(getContext()))
                    .setBannerGalleryMZ(10)
                    .setOnBannerListener(new MultiClickHandler(7, list, this));

            // The adapter is attached before any data arrives; setNewInstance below supplies the
            // rows.
            RecyclerView paletteRecycler = (RecyclerView) binding.secondRecyclerView;
            paletteRecycler.setAdapter(paletteAdapter);
            // An empty list is the only trigger for loading, so rows from an earlier view are
            // reused as they stand.
            if (paletteList.size() == 0) {
                PaletteDaoHolder dbDao = (PaletteDaoHolder) paletteDao.getValue();
                // The query has one bind slot, filled with 4 next, so at most four rows come back.
                // isLike is stored as an integer, so liked rows sort first, and SQL leaves the
                // order among equal values unspecified.
                RoomSQLiteQuery locallyGetTopColor = RoomSQLiteQuery.acquire("select * from palette_color order by isLike DESC limit ?", 1);
                locallyGetTopColor.bindLong(1, 4L);
                RoomDatabase roomDatabase = dbDao.database;
                // Room's check that no suspending transaction is open on this thread. The query
                // then runs on the thread calling onCreateView, so the database must be built to
                // allow main-thread queries.
                roomDatabase.assertNotSuspendingTransaction();
                // false means the cursor is not copied into memory first, and null means no
                // cancellation signal.
                Cursor runQuery = DBUtil.query(roomDatabase, locallyGetTopColor, false, null);
                try {
                    // Throws IllegalArgumentException if a column name is absent, so renaming a
                    // column in palette_color fails here.
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "id");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "name");
                    int infoColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "info");
                    int color1ColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "color1");
                    int color2ColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "color2");
                    int color3ColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "color3");
                    int color4ColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "color4");
                    int isLikeColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "isLike");
                    // Presized to the row count, which is at most the bound limit of 4.
                    ArrayList<PaletteBean> result = new ArrayList<>(runQuery.getCount());
                    while (runQuery.moveToNext()) {
                        PaletteBean item = new PaletteBean();
                        item.id = runQuery.getInt(idColumnIndex);
                        // Text columns keep SQL NULL as Java null; id and isLike are read with
                        // getInt, so a NULL there reads as 0 and isLike becomes false.
                        item.name = runQuery.isNull(nameColumnIndex) ? null : runQuery.getString(nameColumnIndex);
                        item.info = runQuery.isNull(infoColumnIndex) ? null : runQuery.getString(infoColumnIndex);
                        item.color1 = runQuery.isNull(color1ColumnIndex) ? null : runQuery.getString(color1ColumnIndex);
                        item.color2 = runQuery.isNull(color2ColumnIndex) ? null : runQuery.getString(color2ColumnIndex);
                        item.color3 = runQuery.isNull(color3ColumnIndex) ? null : runQuery.getString(color3ColumnIndex);
                        item.color4 = runQuery.isNull(color4ColumnIndex) ? null : runQuery.getString(color4ColumnIndex);
                        item.isLike = runQuery.getInt(isLikeColumnIndex) != 0;
                        result.add(item);
                    }
                    // Added only after every row is read, so if any read throws, paletteList stays
                    // empty and the next view creation tries again.
                    paletteList.addAll(result);
                } finally {
                    // The finally block closes the cursor and returns the query to Room's pool on
                    // both success and failure; the query must not be used after release.
                    runQuery.close();
                    locallyGetTopColor.release();
                }
            }
            // Runs whether or not the query ran, so a recreated view shows the rows kept from
            // before.
            paletteAdapter.setNewInstance(paletteList);

            ((LinearLayout) ((RandomColorBinding) binding.content).image).setOnClickListener(new MatchMenuClickListener(this, 0));
            ((LinearLayout) ((RandomColorBinding) binding.content).colorView).setOnClickListener(new MatchMenuClickListener(this, 1));
            ((LinearLayout) ((RandomColorBinding) binding.content).toolbar).setOnClickListener(new MatchMenuClickListener(this, 2));
            ((LinearLayout) ((RandomColorBinding) binding.content).secondText).setOnClickListener(new MatchMenuClickListener(this, 3));
            ((LinearLayout) ((RandomColorBinding) binding.content).firstText).setOnClickListener(new MatchMenuClickListener(this, 4));
            ((LinearLayout) ((RandomColorBinding) binding.content).banner).setOnClickListener(new MatchMenuClickListener(this, 5));

            // Same setup as the palette list: attach the adapter, set its item click handler (tag
            // 3), then load rows if needed.
            RecyclerView gradientRecycler = (RecyclerView) binding.recyclerView;
            gradientRecycler.setAdapter(gradientAdapter);
            gradientAdapter.setOnItemClickListener(new MatchFragmentHandler(this, 3));

            // Mirrors the palette load above, with its own table, a limit of 6 and three extra
            // integer columns.
            if (gradientList.size() == 0) {
                GradientDaoHolder dbDao = (GradientDaoHolder) gradientDao.getValue();
                RoomSQLiteQuery locallyGetTopColor = RoomSQLiteQuery.acquire("select * from gradient_color order by isLike DESC limit ?", 1);
                // Fills the single placeholder, so at most six gradients appear, liked ones first.
                locallyGetTopColor.bindLong(1, 6L);
                RoomDatabase roomDatabase = dbDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor runQuery = DBUtil.query(roomDatabase, locallyGetTopColor, false, null);
                try {
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "id");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "name");
                    int infoColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "info");
                    // These snake_case column names must match the gradient_color table, or
                    // getColumnIndexOrThrow throws here.
                    int startColorColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "start_color");
                    int middleColorColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "middle_color");
                    int endColorColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "end_color");
                    int isLikeColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "isLike");
                    int angleColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "angle");
                    int gradientTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "gradientType");
                    int gradientShapeColumnIndex = CursorUtil.getColumnIndexOrThrow(runQuery, "gradientShape");
                    ArrayList<GradientBean> result = new ArrayList<>(runQuery.getCount());
                    while (runQuery.moveToNext()) {
                        GradientBean item = new GradientBean();
                        item.id = runQuery.getInt(idColumnIndex);
                        item.name = runQuery.isNull(nameColumnIndex) ? null : runQuery.getString(nameColumnIndex);
                        item.info = runQuery.isNull(infoColumnIndex) ? null : runQuery.getString(infoColumnIndex);
                        item.startColor = runQuery.isNull(startColorColumnIndex) ? null : runQuery.getString(startColorColumnIndex);
                        item.middleColor = runQuery.isNull(middleColorColumnIndex) ? null : runQuery.getString(middleColorColumnIndex);
                        item.endColor = runQuery.isNull(endColorColumnIndex) ? null : runQuery.getString(endColorColumnIndex);
                        item.isLike = runQuery.getInt(isLikeColumnIndex) != 0;
                        // angle, gradientType and gradientShape are read with getInt, so a NULL in
                        // any of them becomes 0.
                        item.angle = runQuery.getInt(angleColumnIndex);
                        item.gradientType = runQuery.getInt(gradientTypeColumnIndex);
                        item.gradientShape = runQuery.getInt(gradientShapeColumnIndex);
                        result.add(item);
                    }
                    // Added only after the loop finishes, so a failed read leaves gradientList
                    // empty for a later retry.
                    gradientList.addAll(result);
                } finally {
                    // Closing and releasing in finally happens on both paths, which keeps Room's
                    // query pool from losing entries when a read throws.
                    runQuery.close();
                    locallyGetTopColor.release();
                }
            }
            // As with the palettes, this runs even when rows came from an earlier view.
            gradientAdapter.setNewInstance(gradientList);
            // The palette click handler is set here with tag 0; the gradient handler above uses
            // tag 3.
            paletteAdapter.setOnItemClickListener(new MatchFragmentHandler(this, 0));
            ((RelativeLayout) binding.secondContainer).setOnClickListener(new MatchMenuClickListener(this, 6));

            ((TextView) binding.titleText).setOnClickListener(new MatchMenuClickListener(this, 7));

            // Returns the inflated root held by the binding, which the fragment manager attaches
            // to the container.
            return binding.getRoot();
        }
        // Reached only by a break out of the labelled block, with id holding the failed lookup;
        // getResourceName turns it into a readable package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    /**
     * A compile-time constant, so other classes that read it get the value 0 inlined when they are
     * compiled.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * The fragment can outlive its view, so dropping the binding releases the old view tree; the
     * lists and adapters stay for the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
