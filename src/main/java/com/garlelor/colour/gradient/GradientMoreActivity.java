/*
 * Pages rows of the gradient_color table into a list adapter. onCreate sets up the toolbar, gives
 * the adapter gradientList and loads the first page directly; later pages come from the load-more
 * listener calling refreshList again. The page field counts the pages already read and sets the
 * SQL offset, so each call continues where the last one stopped. selectedIndex and resultLauncher
 * are public so the listener objects can reach them.
 */
package com.garlelor.colour.gradient;

import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityGradientMoreBinding;

import java.util.ArrayList;

import app.color.GradientBean;
import app.color.GradientDaoHolder;
import app.color.adapter.ColorListAdapter;
import app.colour.sheet.ColorDaoInitializer;
import app.gradient.listeners.GradientMoreListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * All gradients of gradient_color.db, 12 a page; a tap opens the gradient editor and its 1002
 * result replaces the row (GradientMoreListener).
 */
public final class GradientMoreActivity extends AppCompatActivity {
    /**
     * Built on the first getValue(), which happens inside refreshList; the value is cast to
     * GradientDaoHolder to reach its database.
     */
    public final Lazy gradientDao = LazyKt.lazy(new ColorDaoInitializer(2, this));
    /**
     * This same list is handed to the adapter in onCreate, so rows added through addData end up in
     * it.
     */
    public final ArrayList gradientList = new ArrayList();
    public final ColorListAdapter colorAdapter = new ColorListAdapter(16);
    public final int pageSize = 12;
    /**
     * Zero-based number of the next page to read. refreshList raises it after each query, so page
     * 2 starts at offset 2 * 12 = 24.
     */
    public int page;
    /**
     * Nothing in this class sets or reads this field; only the listener objects that receive this
     * activity can reach it.
     */
    public int selectedIndex;
    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GradientMoreListener(this));
    public ActivityGradientMoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGradientMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.gradientMoreToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.gradient_list);
        }
        binding.gradientMoreToolbar.setNavigationOnClickListener(v -> finish());
        binding.gradientRecycler.setAdapter(colorAdapter);
        // The adapter gets gradientList before any rows exist, so each later addData appends to
        // the list it shows.
        colorAdapter.setNewInstance(gradientList);
        colorAdapter.setOnItemClickListener(new GradientMoreListener(this));
        // The first page is loaded here directly, before the load-more listener is set; that
        // listener then asks for page 1 onwards.
        refreshList();
        colorAdapter.getLoadMoreModule().setOnLoadMoreListener(new GradientMoreListener(this));
    }

    /**
     * Appends the next page; a short page ends the paging.
     */
    public final void refreshList() {
        RoomDatabase database = ((GradientDaoHolder) gradientDao.getValue()).database;
        // Offset first, then row count: SQLite's "limit a, b" skips a rows and returns at most b.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from gradient_color limit ? ,?", 2);
        query.bindLong(1, (long) page * pageSize);
        query.bindLong(2, pageSize);
        // Room throws here if a suspending transaction is open; the query below runs synchronously
        // on the calling thread.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<GradientBean> rows;
        try {
            // Column indexes are looked up once by name. A missing column throws
            // IllegalArgumentException before any row is read.
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int infoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            int startIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start_color");
            int middleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "middle_color");
            int endIdx = CursorUtil.getColumnIndexOrThrow(cursor, "end_color");
            int isLikeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
            int angleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "angle");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "gradientType");
            int shapeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "gradientShape");
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                GradientBean item = new GradientBean();
                item.id = cursor.getInt(idIdx);
                // Text columns keep SQL NULL as null. isLike is stored as an integer, and any
                // non-zero value reads as true.
                item.name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                item.info = cursor.isNull(infoIdx) ? null : cursor.getString(infoIdx);
                item.startColor = cursor.isNull(startIdx) ? null : cursor.getString(startIdx);
                item.middleColor = cursor.isNull(middleIdx) ? null : cursor.getString(middleIdx);
                item.endColor = cursor.isNull(endIdx) ? null : cursor.getString(endIdx);
                item.isLike = cursor.getInt(isLikeIdx) != 0;
                item.angle = cursor.getInt(angleIdx);
                item.gradientType = cursor.getInt(typeIdx);
                item.gradientShape = cursor.getInt(shapeIdx);
                rows.add(item);
            }
        } finally {
            // Runs even when a column lookup fails, so the cursor is closed and the pooled query
            // is released.
            cursor.close();
            query.release();
        }
        // The page count advances only after a full read. An exception above leaves it unchanged,
        // so the same page is asked for again.
        page++;
        // loadMoreComplete clears the loading state first, and loadMoreEnd can then mark that no
        // pages remain.
        colorAdapter.getLoadMoreModule().loadMoreComplete();
        // With 30 rows the pages hold 12, 12 and 6 rows, and the third page ends paging. With
        // exactly 24 rows, an empty third page ends it.
        if (rows.size() < pageSize) {
            colorAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // The rows are added after the paging state is set; an empty page adds nothing.
        colorAdapter.addData(rows);
    }
}
