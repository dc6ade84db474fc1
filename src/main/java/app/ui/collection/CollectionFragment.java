/*
 * Shows saved colours as a paged list grouped under day headers, reading rows from the like_color
 * table ten at a time as the list scrolls. loadPage queries the DAO synchronously, turns cursor
 * rows into entities, then appends each row to items, inserting a header entry first whenever the
 * day label changes, so items interleaves headers and colours. Paging state (pageIndex,
 * removedCount, lastHeader) lives here and is shared with the click listener and the dialog
 * callback. Those two remove rows and raise removedCount so that later offsets move back by the
 * same number. A searchQuery that isn't empty switches the query to a keyword match on name, note
 * or hex.
 */
package app.ui.collection;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlelor.colour.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.binding.TwoListBinding;
import app.callback.ActionLambda;
import app.color.ColorEntity2;
import app.color.LikeColorDao;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.palette.FunctionObserver;
import app.colour.sheet.ColorDaoInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class CollectionFragment extends Fragment {
    public static final int defaultPos;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public TwoListBinding binding;
    /**
     * A mode 0 adapter, showing collection rows with day headers.
     */
    public final CollectionAdapter adapter = new CollectionAdapter(0);
    public final Lazy viewModel;
    /**
     * Data behind the adapter, holding both header entries and colour rows; positions from click
     * callbacks index into this list.
     */
    public final ArrayList items;
    public final Lazy dao;
    /**
     * Registered in the constructor because the Activity Result API needs registration before the
     * fragment starts. Its callback removes the row at pendingPosition.
     */
    public final ActivityResultLauncher launcher;
    /**
     * Number of pages already loaded. The next query starts at pageIndex * pageSize rows, less
     * removedCount.
     */
    public int pageIndex;
    /**
     * Colour rows removed from the list since the first page.
     */
    public int removedCount;
    /**
     * Rows per query; a page shorter than this ends load-more.
     */
    public final int pageSize = 10;
    /**
     * Empty means no filter. loadPage calls length() on it, so it must never be null.
     */
    public String searchQuery;
    /**
     * Label of the last header appended, kept across pages so that a page continuing the same day
     * adds no second header. It starts as null, so the first row always gets a header.
     */
    public String lastHeader;
    /**
     * Row index recorded when the detail screen is launched and read back when its result arrives.
     */
    public int pendingPosition;

    static {
        defaultPos = 0;
    }

    public CollectionFragment() {
        this.items = new ArrayList();
        this.dao = LazyKt.lazy(new ColorDaoInitializer(9, this));
        // The view model is created on first access, with its factory taken from the host
        // activity's default factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CollectionViewModel.class),
                new FragmentViewModelStoreProvider(this, 2), new DefaultFactoryProvider(this), new FragmentCreationExtrasProvider(this, 2));
        this.searchQuery = "";
        ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CollectionClickListener(this));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout's root is the RecyclerView itself, which is why it is passed to the binding
        // as both the root and the list.
        View inflate = layoutInflater.inflate(R.layout.fragment_collection_purity, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView rootView = (RecyclerView) inflate;
        this.binding = new TwoListBinding(rootView, rootView, 2);
        TwoListBinding twoListBinding = this.binding;
        Intrinsics.checkNotNull(twoListBinding);
        RecyclerView recyclerView = twoListBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "purityRecycler");
        recyclerView.setAdapter(this.adapter);
        // The adapter is given items, the list that loadPage appends to before it calls
        // notifyDataSetChanged.
        this.adapter.setNewInstance(this.items);
        // Shown while items is empty.
        this.adapter.setEmptyView(R.layout.empty_collection);
        this.adapter.setOnItemChildClickListener(new CollectionClickListener(this));
        LiveData liveData = ((CollectionViewModel) this.viewModel.getValue()).query;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActionLambda actionLambda = new ActionLambda(8, this);
        // Query changes are observed only while the view exists, since they are tied to the view's
        // lifecycle owner.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(4, actionLambda));
        BaseLoadMoreModule loadMoreModule = this.adapter.getLoadMoreModule();
        // Reaching the end of the list calls loadPage through this listener.
        loadMoreModule.setOnLoadMoreListener(new CollectionClickListener(this));
        loadMoreModule.setEnableLoadMore(true);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected, since the fragment can
        // outlive its view.
        this.binding = null;
    }

    public final LikeColorDao getDao() {
        // The first call builds the DAO through the lazy initializer; later calls reuse it.
        return (LikeColorDao) this.dao.getValue();
    }

    public final void loadPage() {
        ArrayList list;
        // An empty search lists every saved colour, newest first; otherwise only rows matching the
        // keyword are listed.
        boolean noSearch = this.searchQuery.length() == 0;
        int pageSize = this.pageSize;
        if (noSearch) {
            LikeColorDao colorDao = getDao();
            // The offset skips pages already shown, minus rows removed since then. After two pages
            // and three deletions it is 2*10-3 = 17, because the remaining rows have moved up by
            // three.
            int offset = this.pageIndex * pageSize - this.removedCount;
            colorDao.getClass();
            // SQLite's LIMIT a,b takes the offset first, then the row count.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from like_color order by time DESC limit ? ,?", 2);
            query.bindLong(1, offset);
            query.bindLong(2, pageSize);
            colorDao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(colorDao.database, query, false, null);
            try {
                // Column indexes are resolved once, by name; getColumnIndexOrThrow throws if the
                // result lacks a column.
                int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                int formIndex = CursorUtil.getColumnIndexOrThrow(cursor, "form");
                int name2Index = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
                ArrayList rows = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Rows are built with false, whereas the header entries added below are built
                    // with true.
                    ColorEntity2 colour = new ColorEntity2(false);
                    colour.info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                    // Columns that can be null map to null rather than to a default value.
                    colour.time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                    colour.form = cursor.getInt(formIndex);
                    colour.name2 = cursor.isNull(name2Index) ? null : cursor.getString(name2Index);
                    colour.id = cursor.getInt(idIndex);
                    colour.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    colour.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                    rows.add(colour);
                }
                list = rows;
            } finally {
                cursor.close();
                query.release();
            }
        } else {
            LikeColorDao colorDao = getDao();
            int offset = this.pageIndex * pageSize - this.removedCount;
            String keyword = this.searchQuery;
            colorDao.getClass();
            // instr(x,?)>0 is a case-sensitive substring test, so a row matches when the keyword
            // appears in its name, note or hex. This query has no ORDER BY.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from like_color WHERE (instr(name,?)>0 OR instr(info,?)>0 OR instr(colorHex,?)>0) limit ? ,?", 5);
            // The same keyword fills all three text placeholders.
            if (keyword == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, keyword);
            }
            if (keyword == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, keyword);
            }
            if (keyword == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, keyword);
            }
            // Paging uses the same offset formula as the unfiltered query.
            query.bindLong(4, offset);
            query.bindLong(5, pageSize);
            colorDao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(colorDao.database, query, false, null);
            try {
                int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                int formIndex = CursorUtil.getColumnIndexOrThrow(cursor, "form");
                int name2Index = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int colorHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
                ArrayList rows = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ColorEntity2 colour = new ColorEntity2(false);
                    colour.info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                    colour.time = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                    colour.form = cursor.getInt(formIndex);
                    colour.name2 = cursor.isNull(name2Index) ? null : cursor.getString(name2Index);
                    colour.id = cursor.getInt(idIndex);
                    colour.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    colour.colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
                    rows.add(colour);
                }
                list = rows;
            } finally {
                cursor.close();
                query.release();
            }
        }
        // Advanced after every query, even one that returns nothing, so the offset keeps moving
        // forward.
        this.pageIndex++;
        CollectionAdapter collectionAdapter = this.adapter;
        // Ends the loading state. A page with fewer than pageSize rows, say 7 of 10, also marks
        // the end so that no further load is triggered.
        collectionAdapter.getLoadMoreModule().loadMoreComplete();
        if (list.size() < pageSize) {
            collectionAdapter.getLoadMoreModule().loadMoreEnd();
        }
        for (ColorEntity2 colour : (ArrayList<ColorEntity2>) list) {
            // Each row's header label depends on its age at the moment this page loads.
            Context context = getContext();
            Long time = colour.time;
            String label = "";
            if (context != null) {
                // A row with a null time is labelled unknown; without a context the label stays
                // empty.
                if (time == null) {
                    label = context.getString(R.string.string_unknown);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                } else {
                    long age = System.currentTimeMillis() - time.longValue();
                    // Age is measured in elapsed milliseconds, not calendar days. Under 86,400,000
                    // (24 hours) counts as today and under 172,800,000 (48 hours) as yesterday, so
                    // a colour saved 23 hours ago shows as today even if it was saved on the
                    // previous date.
                    if (age < 86400000) {
                        label = context.getString(R.string.cc_today);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    } else if (age < 172800000) {
                        label = context.getString(R.string.cc_yesterday);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    } else {
                        // Older rows show their date and weekday name in the device locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd|EEEE", Locale.getDefault());
                        label = simpleDateFormat.format(time);
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                    }
                }
            }
            // A header is added only when the label changes, so consecutive rows from one day
            // share a header.
            if (!Intrinsics.areEqual(this.lastHeader, label)) {
                ColorEntity2 header = new ColorEntity2(true);
                header.extra = label;
                this.items.add(header);
                this.lastHeader = label;
            }
            this.items.add(colour);
        }
        // Refreshes the whole list rather than only the appended range.
        collectionAdapter.notifyDataSetChanged();
    }
}
