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

import java.util.ArrayList;

import app.callback.ActionLambda;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.color.GradientBean;
import app.color.GradientDaoHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.color.adapter.ColorListAdapter;
import app.binding.TwoListBinding;
import app.colour.sheet.ColorDaoInitializer;
import app.palette.FunctionObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Shows the liked gradients from gradient_color, loaded one page at a time. The list can also be
 * narrowed by searchText.
 */
public final class GradientCollectionFragment extends Fragment {

    public static final int COMPANION;
    public TwoListBinding binding;
    public int selectedPosition;
    public int page;
    public final ColorListAdapter adapter = new ColorListAdapter(16);
    public final ArrayList items = new ArrayList<>();
    /**
     * The DAO holder is built lazily, on first use. loadNextPage is the only reader shown.
     */
    public final Lazy daoLazy = LazyKt.lazy(new ColorDaoInitializer(7, this));
    /**
     * The view model comes from the activity's store and extras providers. That lets the fragment
     * share the results LiveData with other fragments of the same activity.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CollectionViewModel.class), new FragmentViewModelStoreProvider(this, 0),
            new FragmentViewModelFactoryProvider(this), new FragmentCreationExtrasProvider(this, 0));
    /**
     * An empty string means no filter. loadNextPage calls length() on this, so it must never be
     * null.
     */
    public String searchText = "";
    public final int pageSize;
    public final ActivityResultLauncher launcher;

    static {
        COMPANION = 0;
    }

    public GradientCollectionFragment() {
        // Gradient pages hold 12 rows. Any batch shorter than this is taken to be the last page.
        this.pageSize = 12;
        // The launcher is registered in the constructor because registerForActivityResult must be
        // called before the fragment reaches STARTED. A later call throws IllegalStateException.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GradientListCallbacks(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout root itself is the RecyclerView. That is why the same view is passed twice to
        // the binding and is also returned.
        View viewInflate = inflater.inflate(R.layout.fragment_collection_gradient, viewGroup, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) viewInflate;
        this.binding = new TwoListBinding(recyclerView, recyclerView, 0);
        TwoListBinding twoListBinding = this.binding;
        Intrinsics.checkNotNull(twoListBinding);
        RecyclerView recyclerView2 = twoListBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "gradientRecycler");
        ColorListAdapter colorAdapter = this.adapter;
        recyclerView2.setAdapter(colorAdapter);
        colorAdapter.setEmptyView(R.layout.empty_collection);
        // The adapter is handed the fragment's own items list. Later addAll calls on that list
        // change the adapter data directly.
        colorAdapter.setNewInstance(this.items);
        colorAdapter.setOnItemClickListener(new GradientListCallbacks(this));
        colorAdapter.setOnItemLongClickListener(new GradientListCallbacks(this));
        LiveData liveData = ((CollectionViewModel) this.viewModel.getValue()).query;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActionLambda itemsCallback2 = new ActionLambda(6, this);
        // The observer is tied to the view lifecycle, not the fragment. A recreated view then does
        // not leave a stale observer on results.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(2, itemsCallback2));
        BaseLoadMoreModule helper = colorAdapter.getLoadMoreModule();
        helper.setOnLoadMoreListener(new GradientListCallbacks(this));
        helper.setEnableLoadMore(true);
        return recyclerView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so the fragment does not hold the destroyed view tree after the
        // view is gone.
        this.binding = null;
    }

    /**
     * Reads the next page of liked gradients on the calling thread and appends it to items.
     * Example: page 2 with pageSize 12 reads from offset 24, covering rows 24 to 35.
     */
    public final void loadNextPage() {
        ArrayList arrayList;
        String queryValue = this.searchText;
        int length = queryValue.length();
        Lazy lazyValue3 = this.daoLazy;
        int i = this.pageSize;
        // With no search text, the unfiltered query is used. Otherwise the filtered query binds
        // the same text three times.
        if (length == 0) {
            GradientDaoHolder value = (GradientDaoHolder) lazyValue3.getValue();
            // This is the offset for SQLite's "limit offset, count" form: the rows already listed,
            // so a removed row does not make the next page skip one.
            int i2 = this.items.size();
            value.getClass();
            RoomSQLiteQuery roomSQLiteQueryAcquire2 = RoomSQLiteQuery.acquire("select * from gradient_color where isLike = 1 limit ? ,?", 2);
            roomSQLiteQueryAcquire2.bindLong(1, i2);
            roomSQLiteQueryAcquire2.bindLong(2, i);
            RoomDatabase roomDatabase = value.database;
            // Room throws if this blocking read runs inside a suspending transaction.
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursorQuery = DBUtil.query(roomDatabase, roomSQLiteQueryAcquire2, false, null);
            try {
                int cursorIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                int cursorIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                int cursorIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "info");
                int cursorIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "start_color");
                int cursorIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "middle_color");
                int cursorIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "end_color");
                int cursorIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isLike");
                int cursorIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "angle");
                int cursorIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gradientType");
                int cursorIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gradientShape");
                arrayList = new ArrayList<>(cursorQuery.getCount());
                while (cursorQuery.moveToNext()) {
                    GradientBean gradientBean10 = new GradientBean();
                    gradientBean10.id = cursorQuery.getInt(cursorIndexOrThrow10);
                    gradientBean10.name = cursorQuery.isNull(cursorIndexOrThrow11) ? null : cursorQuery.getString(cursorIndexOrThrow11);
                    gradientBean10.info = cursorQuery.isNull(cursorIndexOrThrow12) ? null : cursorQuery.getString(cursorIndexOrThrow12);
                    gradientBean10.startColor = cursorQuery.isNull(cursorIndexOrThrow13) ? null : cursorQuery.getString(cursorIndexOrThrow13);
                    gradientBean10.middleColor = cursorQuery.isNull(cursorIndexOrThrow14) ? null : cursorQuery.getString(cursorIndexOrThrow14);
                    gradientBean10.endColor = cursorQuery.isNull(cursorIndexOrThrow15) ? null : cursorQuery.getString(cursorIndexOrThrow15);
                    gradientBean10.isLike = cursorQuery.getInt(cursorIndexOrThrow16) != 0;
                    gradientBean10.angle = cursorQuery.getInt(cursorIndexOrThrow17);
                    gradientBean10.gradientType = cursorQuery.getInt(cursorIndexOrThrow18);
                    gradientBean10.gradientShape = cursorQuery.getInt(cursorIndexOrThrow19);
                    arrayList.add(gradientBean10);
                }
            } finally {
                // The cursor is closed and the query released back to Room's pool even when
                // reading a column throws.
                cursorQuery.close();
                roomSQLiteQueryAcquire2.release();
            }
        } else {
            GradientDaoHolder value2 = (GradientDaoHolder) lazyValue3.getValue();
            int i3 = this.items.size();
            String queryValue2 = this.searchText;
            value2.getClass();
            // A row matches when the text appears anywhere in name, info or start_color. instr is
            // case-sensitive.
            RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from gradient_color where isLike = 1 and (instr(name,?)>0 OR instr(info,?)>0 OR instr(start_color,?)>0) limit ? ,?", 5);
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
                int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "start_color");
                int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "middle_color");
                int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "end_color");
                int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "isLike");
                int cursorIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "angle");
                int cursorIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "gradientType");
                int cursorIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery2, "gradientShape");
                arrayList = new ArrayList<>(cursorQuery2.getCount());
                while (cursorQuery2.moveToNext()) {
                    GradientBean gradientBean11 = new GradientBean();
                    gradientBean11.id = cursorQuery2.getInt(cursorIndexOrThrow);
                    gradientBean11.name = cursorQuery2.isNull(cursorIndexOrThrow2) ? null : cursorQuery2.getString(cursorIndexOrThrow2);
                    gradientBean11.info = cursorQuery2.isNull(cursorIndexOrThrow3) ? null : cursorQuery2.getString(cursorIndexOrThrow3);
                    gradientBean11.startColor = cursorQuery2.isNull(cursorIndexOrThrow4) ? null : cursorQuery2.getString(cursorIndexOrThrow4);
                    gradientBean11.middleColor = cursorQuery2.isNull(cursorIndexOrThrow5) ? null : cursorQuery2.getString(cursorIndexOrThrow5);
                    gradientBean11.endColor = cursorQuery2.isNull(cursorIndexOrThrow6) ? null : cursorQuery2.getString(cursorIndexOrThrow6);
                    gradientBean11.isLike = cursorQuery2.getInt(cursorIndexOrThrow7) != 0;
                    gradientBean11.angle = cursorQuery2.getInt(cursorIndexOrThrow8);
                    gradientBean11.gradientType = cursorQuery2.getInt(cursorIndexOrThrow9);
                    gradientBean11.gradientShape = cursorQuery2.getInt(cursorIndexOrThrow10);
                    arrayList.add(gradientBean11);
                }
            } finally {
                cursorQuery2.close();
                roomSQLiteQueryAcquire.release();
            }
        }
        // page is advanced only after a successful read, so a query that throws does not skip a
        // page.
        this.page++;
        ColorListAdapter colorAdapter = this.adapter;
        colorAdapter.getLoadMoreModule().loadMoreComplete();
        // A short page means no more rows. Example: 7 rows when 12 were asked ends loading.
        if (arrayList.size() < i) {
            colorAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // The rows are appended through the adapter, which notifies it of the inserted range.
        colorAdapter.addData(arrayList);
    }
}
