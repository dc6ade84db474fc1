/*
 * Lists liked gradients from the gradient_color table in a RecyclerView, one page at a time.
 * onCreateView points the adapter at the fragment's own items list, registers
 * GradientListCallbacks for clicks, long clicks and load-more, and observes the
 * CollectionViewModel query LiveData. loadNextPage queries Room synchronously, filtering by
 * searchText when it is not empty. It uses the number of rows already in items as the offset, so
 * items, the adapter and the query have to stay in step.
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

public final class GradientCollectionFragment extends Fragment {

    public static final int COMPANION;
    public TwoListBinding binding;
    public int selectedPosition;
    /**
     * Counts loadNextPage calls, empty pages included; the query offset comes from items.size(),
     * not from this value.
     */
    public int page;
    /**
     * After setNewInstance in onCreateView the adapter works on the items instance itself, so rows
     * appended by addData land in items and raise the next offset.
     */
    public final ColorListAdapter adapter = new ColorListAdapter(16);
    public final ArrayList items = new ArrayList<>();
    /**
     * Resolved on the first loadNextPage call and cast there to GradientDaoHolder, so the
     * initializer has to produce one.
     */
    public final Lazy daoLazy = LazyKt.lazy(new ColorDaoInitializer(7, this));
    /**
     * Creates or finds CollectionViewModel on the first getValue, which onCreateView makes, using
     * the store, factory and creation-extras suppliers built over this fragment; later calls
     * return the same instance.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CollectionViewModel.class), new FragmentViewModelStoreProvider(this, 0),
            new FragmentViewModelFactoryProvider(this), new FragmentCreationExtrasProvider(this, 0));
    /**
     * Empty selects the unfiltered query; any other text is searched for inside name, info and
     * start_color. Pages loaded before a search are therefore unfiltered.
     */
    public String searchText = "";
    /**
     * Rows per page and the threshold for ending load-more: a page of 12 allows another load, a
     * page of 0 to 11 ends it.
     */
    public final int pageSize;
    public final ActivityResultLauncher launcher;

    static {
        COMPANION = 0;
    }

    public GradientCollectionFragment() {
        this.pageSize = 12;
        // registerForActivityResult must run before the fragment is created, which is why the
        // launcher is registered here and not in onCreateView.
        ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GradientListCallbacks(this));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    /**
     * Builds the view and wires data, listeners, the query observer and load-more in that order;
     * it adds no rows itself, since only loadNextPage appends them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_collection_gradient, viewGroup, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root element to be a RecyclerView; any other root throws
        // ClassCastException.
        RecyclerView rootView = (RecyclerView) viewInflate;
        this.binding = new TwoListBinding(rootView, rootView, 0);
        TwoListBinding twoListBinding = this.binding;
        Intrinsics.checkNotNull(twoListBinding);
        RecyclerView recyclerView = twoListBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "gradientRecycler");
        ColorListAdapter colorAdapter = this.adapter;
        recyclerView.setAdapter(colorAdapter);
        colorAdapter.setEmptyView(R.layout.empty_collection);
        // Binding the items list itself rather than a copy lets loadNextPage count listed rows
        // with items.size(), and a recreated view shows the rows items still holds.
        colorAdapter.setNewInstance(this.items);
        colorAdapter.setOnItemClickListener(new GradientListCallbacks(this));
        colorAdapter.setOnItemLongClickListener(new GradientListCallbacks(this));
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // recreated view registers a new one instead of stacking duplicates.
        LiveData liveData = ((CollectionViewModel) this.viewModel.getValue()).query;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ActionLambda searchCallback = new ActionLambda(6, this);
        liveData.observe(viewLifecycleOwner, new FunctionObserver(2, searchCallback));
        BaseLoadMoreModule helper = colorAdapter.getLoadMoreModule();
        helper.setOnLoadMoreListener(new GradientListCallbacks(this));
        helper.setEnableLoadMore(true);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Fetches the next page and appends it. The offset is items.size() and the count is pageSize:
     * with 24 rows listed the query is limit 24, 12 and returns result rows 25 to 36. Room runs it
     * synchronously on the calling thread and refuses the main thread unless the database allows
     * such queries.
     */
    public final void loadNextPage() {
        ArrayList rows;
        String queryValue = this.searchText;
        // searchText must not be null, because length() is called on it before either branch.
        int length = queryValue.length();
        Lazy daoLazy = this.daoLazy;
        int pageSize = this.pageSize;
        if (length == 0) {
            GradientDaoHolder dao = (GradientDaoHolder) daoLazy.getValue();
            // This is the offset for SQLite's "limit offset, count" form: the rows already listed,
            // so a removed row does not make the next page skip one.
            int offset = this.items.size();
            dao.getClass();
            // acquire takes a pooled query object sized for two arguments, and the finally block
            // below must release it.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from gradient_color where isLike = 1 limit ? ,?", 2);
            query.bindLong(1, offset);
            query.bindLong(2, pageSize);
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
            try {
                // Columns are found by name, so the column order of select * does not matter; a
                // missing column throws IllegalArgumentException.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                int startColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_color");
                int middleColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "middle_color");
                int endColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_color");
                int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
                int angleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "angle");
                int gradientTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradientType");
                int gradientShapeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradientShape");
                rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    GradientBean gradient = new GradientBean();
                    gradient.id = cursor.getInt(idIndex);
                    // Nullable text columns keep SQL NULL as Java null; the integer columns are
                    // read with getInt without a null check.
                    gradient.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    gradient.info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                    gradient.startColor = cursor.isNull(startColorIndex) ? null : cursor.getString(startColorIndex);
                    gradient.middleColor = cursor.isNull(middleColorIndex) ? null : cursor.getString(middleColorIndex);
                    gradient.endColor = cursor.isNull(endColorIndex) ? null : cursor.getString(endColorIndex);
                    gradient.isLike = cursor.getInt(isLikeIndex) != 0;
                    gradient.angle = cursor.getInt(angleIndex);
                    gradient.gradientType = cursor.getInt(gradientTypeIndex);
                    gradient.gradientShape = cursor.getInt(gradientShapeIndex);
                    rows.add(gradient);
                }
            } finally {
                // Runs even when mapping a row throws, so the cursor is closed and the query
                // returned to Room's pool.
                cursor.close();
                query.release();
            }
        } else {
            GradientDaoHolder dao = (GradientDaoHolder) daoLazy.getValue();
            int offset = this.items.size();
            String searchText = this.searchText;
            dao.getClass();
            // instr returns the 1-based position of the search text or 0, so each test means
            // "contains", case-sensitively: "Sun" matches "Sunset" but not "sunset". A NULL column
            // makes its own test NULL and leaves the decision to the other two.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from gradient_color where isLike = 1 and (instr(name,?)>0 OR instr(info,?)>0 OR instr(start_color,?)>0) limit ? ,?", 5);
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
            query.bindLong(4, offset);
            query.bindLong(5, pageSize);
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                int startColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_color");
                int middleColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "middle_color");
                int endColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_color");
                int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
                int angleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "angle");
                int gradientTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradientType");
                int gradientShapeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradientShape");
                rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    GradientBean gradient = new GradientBean();
                    gradient.id = cursor.getInt(idIndex);
                    gradient.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    gradient.info = cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex);
                    gradient.startColor = cursor.isNull(startColorIndex) ? null : cursor.getString(startColorIndex);
                    gradient.middleColor = cursor.isNull(middleColorIndex) ? null : cursor.getString(middleColorIndex);
                    gradient.endColor = cursor.isNull(endColorIndex) ? null : cursor.getString(endColorIndex);
                    gradient.isLike = cursor.getInt(isLikeIndex) != 0;
                    gradient.angle = cursor.getInt(angleIndex);
                    gradient.gradientType = cursor.getInt(gradientTypeIndex);
                    gradient.gradientShape = cursor.getInt(gradientShapeIndex);
                    rows.add(gradient);
                }
            } finally {
                cursor.close();
                query.release();
            }
        }
        // The adapter's addData below appends these rows to items, so the next call's offset
        // already counts them: a full page moves it from 0 to 12.
        this.page++;
        ColorListAdapter colorAdapter = this.adapter;
        // loadMoreComplete clears the loading state so the next scroll to the end can load again,
        // and loadMoreEnd then stops further loads after a short page, such as 5 rows of 12. A
        // page of exactly 12 still allows one more load, which may come back empty and end it.
        colorAdapter.getLoadMoreModule().loadMoreComplete();
        if (rows.size() < pageSize) {
            colorAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // The rows are appended through the adapter, which notifies it of the inserted range.
        colorAdapter.addData(rows);
    }
}
