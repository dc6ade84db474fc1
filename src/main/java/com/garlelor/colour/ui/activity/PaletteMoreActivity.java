/*
 * Pages through the palette_color table, 20 rows per query, into paletteList, which the adapter
 * shows directly. Each loadMore call reads the page at offset page * pageSize, appends it and
 * advances page. onCreate loads the first page itself. After that, load-more requests, item taps
 * and results from the launched screen all go to PaletteMoreListener instances, which can reach
 * this activity's public fields.
 */
package com.garlelor.colour.ui.activity;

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
import com.garlelor.colour.databinding.ActivityPaletteMoreBinding;

import java.util.ArrayList;

import app.color.PaletteBean;
import app.color.PaletteDaoHolder;
import app.color.adapter.ColorListAdapter;
import app.colour.sheet.ColorDaoInitializer;
import app.palette.listener.PaletteMoreListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * All palettes of palette_color.db, 20 a page; a tap opens the palette editor and its 1005 result
 * replaces the row (PaletteMoreListener).
 */
public final class PaletteMoreActivity extends AppCompatActivity {
    public static final int INIT_TRIGGER = 0;
    /**
     * Built on its first getValue, which is the first loadMore call in onCreate. loadMore takes
     * the Room database from the PaletteDaoHolder it yields.
     */
    public final Lazy paletteDao = LazyKt.lazy(new ColorDaoInitializer(6, this));
    /**
     * Handed to the adapter once with setNewInstance. loadMore only appends to it and then
     * notifies the adapter.
     */
    public final ArrayList paletteList = new ArrayList();
    public final ColorListAdapter adapter = new ColorListAdapter(17);
    /**
     * Both the LIMIT count and the end test: a page with fewer rows than this means the table is
     * exhausted.
     */
    public final int pageSize = 20;
    /**
     * Pages already loaded, zero before the first loadMore.
     */
    public int page;
    public int selectedPosition;
    public final ActivityResultLauncher paletteLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaletteMoreListener(this));
    public ActivityPaletteMoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaletteMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.paletteMoreToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.palette_list);
        }
        binding.paletteMoreToolbar.setNavigationOnClickListener(v -> finish());
        binding.paletteRecycler.setAdapter(adapter);
        adapter.setNewInstance(paletteList);
        adapter.setOnItemClickListener(new PaletteMoreListener(this));
        // The first page is read synchronously here, before the load-more listener is attached.
        loadMore();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new PaletteMoreListener(this));
    }

    /**
     * Appends the next page; a short page ends the paging.
     */
    public final void loadMore() {
        RoomDatabase database = ((PaletteDaoHolder) paletteDao.getValue()).database;
        // SQLite's "limit a, b" form means offset a, count b. For example, with page 2 it reads
        // offset 40, count 20, which are rows 41 to 60.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from palette_color limit ? ,?", 2);
        // The cast applies to page before the multiply, so the offset is computed in long.
        query.bindLong(1, (long) page * pageSize);
        query.bindLong(2, pageSize);
        // Room throws here if the call happens inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<PaletteBean> rows;
        try {
            // Throws IllegalArgumentException if a column is missing; the finally block still
            // closes the cursor and releases the query.
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int infoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            int color1Idx = CursorUtil.getColumnIndexOrThrow(cursor, "color1");
            int color2Idx = CursorUtil.getColumnIndexOrThrow(cursor, "color2");
            int color3Idx = CursorUtil.getColumnIndexOrThrow(cursor, "color3");
            int color4Idx = CursorUtil.getColumnIndexOrThrow(cursor, "color4");
            int isLikeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PaletteBean item = new PaletteBean();
                item.id = cursor.getInt(idIdx);
                item.name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                item.info = cursor.isNull(infoIdx) ? null : cursor.getString(infoIdx);
                item.color1 = cursor.isNull(color1Idx) ? null : cursor.getString(color1Idx);
                item.color2 = cursor.isNull(color2Idx) ? null : cursor.getString(color2Idx);
                item.color3 = cursor.isNull(color3Idx) ? null : cursor.getString(color3Idx);
                item.color4 = cursor.isNull(color4Idx) ? null : cursor.getString(color4Idx);
                // isLike is stored as an integer; any nonzero value reads as true.
                item.isLike = cursor.getInt(isLikeIdx) != 0;
                rows.add(item);
            }
        } finally {
            cursor.close();
            // Returns the query to Room's pool, so it must not be used after this.
            query.release();
        }
        // Reached only after a full read, so a failed query leaves page unchanged and the next
        // call retries the same offset.
        page++;
        paletteList.addAll(rows);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
        // Example: 45 palettes give pages of 20, 20 and 5, and the third call ends paging. With
        // exactly 40, a fourth call returns 0 rows and ends it.
        if (rows.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
