/*
 * Lists liked palettes from the palette_color table in a RecyclerView, pageSize rows at a time.
 * onCreateView gives the items list to the adapter, observes the CollectionViewModel query and
 * registers PaletteCollectionListener instances for load-more, clicks and long clicks; another
 * instance receives the results of the launcher registered in the constructor. loadNextPage reads
 * Room directly, offsets by the rows already in items and appends the page through the adapter. A
 * click stores selectedPosition and opens PaletteActivity, and an unliked result removes that row
 * from items, which lowers the next offset by one.
 */
package app.ui.collection;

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
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlelor.colour.R;

import app.callback.ActionLambda;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.color.PaletteBean;
import app.color.PaletteDaoHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.color.adapter.ColorListAdapter;
import app.binding.TwoListBinding;
import app.colour.sheet.ColorDaoInitializer;
import app.palette.FunctionObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class PaletteCollectionFragment extends Fragment {

    public static final int COMPANION;
    public TwoListBinding binding;
    /**
     * Written by PaletteCollectionListener.onItemClick before PaletteActivity is launched, and
     * read when its result arrives to find the row to remove.
     */
    public int selectedPosition;
    /**
     * Incremented on every loadNextPage call, whatever it returned; paging itself follows
     * items.size().
     */
    public int page;
    /**
     * Works on the items instance after setNewInstance, so rows it appends and rows the listener
     * removes are the ones the next offset counts.
     */
    public final ColorListAdapter adapter = new ColorListAdapter(17);
    public final ArrayList items = new ArrayList<>();
    /**
     * Created on the first loadNextPage and cast there to PaletteDaoHolder.
     */
    public final Lazy daoLazy = LazyKt.lazy(new ColorDaoInitializer(8, this));
    /**
     * The factory supplier here is ActivityFactoryProvider, which returns the host activity's
     * default factory; the store and creation-extras suppliers receive this fragment.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CollectionViewModel.class), new FragmentViewModelStoreProvider(this, 1),
            new ActivityFactoryProvider(this), new FragmentCreationExtrasProvider(this, 1));
    /**
     * Empty means no filter; other text is matched inside name, info and color1.
     */
    public String searchText = "";
    /**
     * 20 rows per page; a page with fewer rows ends load-more.
     */
    public final int pageSize;
    public final ActivityResultLauncher launcher;

    static {
        COMPANION = 0;
    }

    public PaletteCollectionFragment() {
        this.pageSize = 20;
        // Registered during construction, as registerForActivityResult requires; every result from
        // this launcher goes to the listener's onActivityResult.
        ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaletteCollectionListener(this));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    /**
     * Inflates the list, binds the shared items, observes the query and enables load-more before
     * attaching the click listeners; no rows are loaded here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_collection_palette, viewGroup, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires a RecyclerView as the root element of fragment_collection_palette.
        RecyclerView rootView = (RecyclerView) viewInflate;
        this.binding = new TwoListBinding(rootView, rootView, 1);
        TwoListBinding twoListBinding = this.binding;
        Intrinsics.checkNotNull(twoListBinding);
        RecyclerView recyclerView = twoListBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "paletteRecycler");
        ColorListAdapter colorAdapter = this.adapter;
        recyclerView.setAdapter(colorAdapter);
        colorAdapter.setEmptyView(R.layout.empty_collection);
        // Because the adapter holds items itself, the positions the listener receives from the
        // adapter index straight into items.
        colorAdapter.setNewInstance(this.items);
        LiveData liveData = ((CollectionViewModel) this.viewModel.getValue()).query;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActionLambda searchCallback = new ActionLambda(7, this);
        // The observer lives with the view's lifecycle, and a recreated view registers a fresh
        // one.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(3, searchCallback));
        BaseLoadMoreModule helper = colorAdapter.getLoadMoreModule();
        helper.setOnLoadMoreListener(new PaletteCollectionListener(this));
        helper.setEnableLoadMore(true);
        colorAdapter.setOnItemClickListener(new PaletteCollectionListener(this));
        colorAdapter.setOnItemLongClickListener(new PaletteCollectionListener(this));
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Reads up to pageSize liked palettes starting at items.size() and appends them, running Room
     * synchronously on the calling thread; with 40 rows listed the query is limit 40, 20.
     */
    public final void loadNextPage() {
        ArrayList rows;
        String queryValue = this.searchText;
        // A null searchText would throw here, before either branch runs.
        int length = queryValue.length();
        Lazy daoLazy = this.daoLazy;
        int pageSize = this.pageSize;
        if (length == 0) {
            PaletteDaoHolder dao = (PaletteDaoHolder) daoLazy.getValue();
            // This is the offset for "limit offset, count": the rows already listed.
            int offset = this.items.size();
            dao.getClass();
            // Pooled query for two arguments, released in the finally block.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from palette_color where isLike =1 limit ? ,?", 2);
            query.bindLong(1, offset);
            query.bindLong(2, pageSize);
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
            try {
                // The lookup by name tolerates any column order and throws when a column is
                // missing.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                int color1Index = CursorUtil.getColumnIndexOrThrow(cursor, "color1");
                int color2Index = CursorUtil.getColumnIndexOrThrow(cursor, "color2");
                int color3Index = CursorUtil.getColumnIndexOrThrow(cursor, "color3");
                int color4Index = CursorUtil.getColumnIndexOrThrow(cursor, "color4");
                int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
                rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    PaletteBean palette = new PaletteBean();
                    palette.id = cursor.getInt(idIndex);
                    palette.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    palette.info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                    // The four color columns are nullable text, and NULL stays null.
                    palette.color1 = cursor.isNull(color1Index) ? null : cursor.getString(color1Index);
                    palette.color2 = cursor.isNull(color2Index) ? null : cursor.getString(color2Index);
                    palette.color3 = cursor.isNull(color3Index) ? null : cursor.getString(color3Index);
                    palette.color4 = cursor.isNull(color4Index) ? null : cursor.getString(color4Index);
                    // Any non-zero value is true, and the isLike =1 filter already limits the rows
                    // to liked ones.
                    palette.isLike = cursor.getInt(isLikeIndex) != 0;
                    rows.add(palette);
                }
            } finally {
                // The cursor and pooled query are freed even if a row fails to map.
                cursor.close();
                query.release();
            }
        } else {
            PaletteDaoHolder dao = (PaletteDaoHolder) daoLazy.getValue();
            int offset = this.items.size();
            String searchText = this.searchText;
            dao.getClass();
            // Only name, info and color1 are searched, so text found only in color2 to color4 does
            // not match; instr is case-sensitive and returns 0 when the text is absent.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from palette_color where isLike =1 and (instr(name,?)>0 OR instr(info,?)>0 OR instr(color1,?)>0) limit ? ,?", 5);
            if (searchText == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, searchText);
            }
            if (searchText == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, searchText);
            }
            if (searchText == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, searchText);
            }
            // The paging placeholders follow the three search ones.
            query.bindLong(4, offset);
            query.bindLong(5, pageSize);
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                int color1Index = CursorUtil.getColumnIndexOrThrow(cursor, "color1");
                int color2Index = CursorUtil.getColumnIndexOrThrow(cursor, "color2");
                int color3Index = CursorUtil.getColumnIndexOrThrow(cursor, "color3");
                int color4Index = CursorUtil.getColumnIndexOrThrow(cursor, "color4");
                int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
                rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    PaletteBean palette = new PaletteBean();
                    palette.id = cursor.getInt(idIndex);
                    palette.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    palette.info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                    palette.color1 = cursor.isNull(color1Index) ? null : cursor.getString(color1Index);
                    palette.color2 = cursor.isNull(color2Index) ? null : cursor.getString(color2Index);
                    palette.color3 = cursor.isNull(color3Index) ? null : cursor.getString(color3Index);
                    palette.color4 = cursor.isNull(color4Index) ? null : cursor.getString(color4Index);
                    palette.isLike = cursor.getInt(isLikeIndex) != 0;
                    rows.add(palette);
                }
            } finally {
                cursor.close();
                query.release();
            }
        }
        this.page++;
        ColorListAdapter colorAdapter = this.adapter;
        // Ends this load; a page shorter than pageSize, such as 7 of 20, also ends load-more, so
        // no further page is requested.
        colorAdapter.getLoadMoreModule().loadMoreComplete();
        if (rows.size() < pageSize) {
            colorAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // addData appends to items as well, so the next offset already includes these rows.
        colorAdapter.addData(rows);
    }
}
