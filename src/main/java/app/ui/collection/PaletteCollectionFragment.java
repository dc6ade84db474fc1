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

/**
 * Shows the liked palettes from palette_color, loaded one page at a time. The list can also be
 * narrowed by searchText.
 */
public final class PaletteCollectionFragment extends Fragment {

    public static final int COMPANION;
    public TwoListBinding binding;
    public int selectedPosition;
    public int page;
    public final ColorListAdapter adapter = new ColorListAdapter(17);
    public final ArrayList items = new ArrayList<>();
    public final Lazy daoLazy = LazyKt.lazy(new ColorDaoInitializer(8, this));
    /**
     * The view model uses activity-scoped store, extras and factory. The results LiveData is
     * shared across the activity.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CollectionViewModel.class), new FragmentViewModelStoreProvider(this, 1),
            new ActivityFactoryProvider(this), new FragmentCreationExtrasProvider(this, 1));
    /**
     * An empty string means no filter. This must never be null, because length() is called on it.
     */
    public String searchText = "";
    public final int pageSize;
    public final ActivityResultLauncher launcher;

    static {
        COMPANION = 0;
    }

    public PaletteCollectionFragment() {
        // Palette pages hold 20 rows. A shorter batch marks the end.
        this.pageSize = 20;
        // The launcher is registered during construction because registration after STARTED
        // throws.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaletteCollectionListener(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout root is the RecyclerView itself.
        View viewInflate = inflater.inflate(R.layout.fragment_collection_palette, viewGroup, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) viewInflate;
        this.binding = new TwoListBinding(recyclerView, recyclerView, 1);
        TwoListBinding twoListBinding = this.binding;
        Intrinsics.checkNotNull(twoListBinding);
        RecyclerView recyclerView2 = twoListBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "paletteRecycler");
        ColorListAdapter colorAdapter = this.adapter;
        recyclerView2.setAdapter(colorAdapter);
        colorAdapter.setEmptyView(R.layout.empty_collection);
        // The adapter shares the items list, so appended rows become adapter data.
        colorAdapter.setNewInstance(this.items);
        LiveData liveData = ((CollectionViewModel) this.viewModel.getValue()).query;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActionLambda itemsCallback2 = new ActionLambda(7, this);
        // The observer is bound to the view lifecycle, so it is dropped on onDestroyView.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(3, itemsCallback2));
        BaseLoadMoreModule helper = colorAdapter.getLoadMoreModule();
        helper.setOnLoadMoreListener(new PaletteCollectionListener(this));
        helper.setEnableLoadMore(true);
        colorAdapter.setOnItemClickListener(new PaletteCollectionListener(this));
        colorAdapter.setOnItemLongClickListener(new PaletteCollectionListener(this));
        return recyclerView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view.
        this.binding = null;
    }

    /**
     * Reads the next palette page synchronously and appends it to items. Example: page 3 with
     * pageSize 20 reads offset 60 onward.
     */
    public final void loadNextPage() {
        ArrayList arrayList;
        String queryValue = this.searchText;
        int length = queryValue.length();
        Lazy lazyValue3 = this.daoLazy;
        int i = this.pageSize;
        if (length == 0) {
            PaletteDaoHolder value = (PaletteDaoHolder) lazyValue3.getValue();
            // This is the offset for "limit offset, count": the rows already listed.
            int i2 = this.items.size();
            value.getClass();
            RoomSQLiteQuery roomSQLiteQueryAcquire2 = RoomSQLiteQuery.acquire("select * from palette_color where isLike =1 limit ? ,?", 2);
            roomSQLiteQueryAcquire2.bindLong(1, i2);
            roomSQLiteQueryAcquire2.bindLong(2, i);
            RoomDatabase roomDatabase = value.database;
            roomDatabase.assertNotSuspendingTransaction();
            // Room raises an error if this blocking query runs inside a suspending transaction.
            Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire2, false, null);
            try {
                int cursorIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                int cursorIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                int cursorIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "info");
                int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "color1");
                int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "color2");
                int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "color3");
                int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "color4");
                int cursorIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isLike");
                arrayList = new ArrayList<>(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    PaletteBean paletteBean7 = new PaletteBean();
                    paletteBean7.id = cursorQuery.getInt(cursorIndexOrThrow);
                    paletteBean7.name = cursorQuery.isNull(cursorIndexOrThrow2) ? null : cursorQuery.getString(cursorIndexOrThrow2);
                    paletteBean7.info = cursorQuery.isNull(cursorIndexOrThrow3) ? null : cursorQuery.getString(cursorIndexOrThrow3);
                    paletteBean7.color1 = cursorQuery.isNull(cursorIndexOrThrow4) ? null : cursorQuery.getString(cursorIndexOrThrow4);
                    paletteBean7.color2 = cursorQuery.isNull(cursorIndexOrThrow5) ? null : cursorQuery.getString(cursorIndexOrThrow5);
                    paletteBean7.color3 = cursorQuery.isNull(cursorIndexOrThrow6) ? null : cursorQuery.getString(cursorIndexOrThrow6);
                    paletteBean7.color4 = cursorQuery.isNull(cursorIndexOrThrow7) ? null : cursorQuery.getString(cursorIndexOrThrow7);
                    paletteBean7.isLike = cursorQuery.getInt(cursorIndexOrThrow8) != 0;
                    arrayList.add(paletteBean7);
                }
            } finally {
                // The cursor is closed and the query released even if reading fails.
                cursorQuery.close();
                roomSQLiteQueryAcquire2.release();
            }
        } else {
            PaletteDaoHolder value2 = (PaletteDaoHolder) lazyValue3.getValue();
            int i3 = this.items.size();
            String queryValue2 = this.searchText;
            value2.getClass();
            // The search text matches within name, info or color1, case-sensitively.
            RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from palette_color where isLike =1 and (instr(name,?)>0 OR instr(info,?)>0 OR instr(color1,?)>0) limit ? ,?", 5);
            if (queryValue2 == null) {
                roomSQLiteQueryAcquire.bindNull(1);
            } else {
                roomSQLiteQueryAcquire.bindString(1, queryValue2);
            }
            if (queryValue2 == null) {
                roomSQLiteQueryAcquire.bindNull(2);
            } else {
                roomSQLiteQueryAcquire.bindString(2, queryValue2);
            }
            if (queryValue2 == null) {
                roomSQLiteQueryAcquire.bindNull(3);
            } else {
                roomSQLiteQueryAcquire.bindString(3, queryValue2);
            }
            roomSQLiteQueryAcquire.bindLong(4, i3);
            roomSQLiteQueryAcquire.bindLong(5, i);
            RoomDatabase roomDatabase2 = value2.database;
            roomDatabase2.assertNotSuspendingTransaction();
            Cursor cursorQuery2 = DBUtil.query(roomDatabase2, roomSQLiteQueryAcquire, false, null);
            try {
                int cursorIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "id");
                int cursorIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "name");
                int cursorIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "info");
                int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "color1");
                int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "color2");
                int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "color3");
                int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "color4");
                int cursorIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isLike");
                arrayList = new ArrayList<>(cursorQuery2.getCount());
                while (cursorQuery2.moveToNext()) {
                    PaletteBean paletteBean8 = new PaletteBean();
                    paletteBean8.id = cursorQuery2.getInt(cursorIndexOrThrow);
                    paletteBean8.name = cursorQuery2.isNull(cursorIndexOrThrow2) ? null : cursorQuery2.getString(cursorIndexOrThrow2);
                    paletteBean8.info = cursorQuery2.isNull(cursorIndexOrThrow3) ? null : cursorQuery2.getString(cursorIndexOrThrow3);
                    paletteBean8.color1 = cursorQuery2.isNull(cursorIndexOrThrow4) ? null : cursorQuery2.getString(cursorIndexOrThrow4);
                    paletteBean8.color2 = cursorQuery2.isNull(cursorIndexOrThrow5) ? null : cursorQuery2.getString(cursorIndexOrThrow5);
                    paletteBean8.color3 = cursorQuery2.isNull(cursorIndexOrThrow6) ? null : cursorQuery2.getString(cursorIndexOrThrow6);
                    paletteBean8.color4 = cursorQuery2.isNull(cursorIndexOrThrow7) ? null : cursorQuery2.getString(cursorIndexOrThrow7);
                    paletteBean8.isLike = cursorQuery2.getInt(cursorIndexOrThrow8) != 0;
                    arrayList.add(paletteBean8);
                }
            } finally {
                cursorQuery2.close();
                roomSQLiteQueryAcquire.release();
            }
        }
        // page advances only after the read completes without error.
        this.page++;
        ColorListAdapter colorAdapter = this.adapter;
        colorAdapter.getLoadMoreModule().loadMoreComplete();
        // Fewer than 20 rows means the table is exhausted. For example, 5 rows ends loading.
        if (arrayList.size() < i) {
            colorAdapter.getLoadMoreModule().loadMoreEnd();
        }
        colorAdapter.addData(arrayList);
    }
}
