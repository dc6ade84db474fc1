/*
 * Lists rows of the china_color table and mirrors one chosen row in the card at the top.
 * showFamily runs queryColors for one type, or for every row when the type is null, replaces the
 * adapter's data and passes the first row to showColor. showColor stores the row in shownColor and
 * paints the card, its texts and the CMYK view from the row's hex. The card's click listener reads
 * shownColor, so it does nothing until some row has been shown.
 */
package com.garlelor.colour.ui.colors;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.workaround.ColorListCallbacks;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityChinaColorBinding;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.utils.ColorUtil;

import java.util.ArrayList;
import java.util.Locale;

import app.color.ChinaColor;
import app.color.ColorDao;
import app.colour.picker.PickerItemAdapter;
import app.colour.sheet.ColorDaoInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import locale.LocaleUtils;

/**
 * The Chinese traditional colours (china_color of other_color.db). A tap shows the colour in the
 * card at the top (name, pinyin, hex, RGB, CMYK); a tap on the card opens its detail screen. The
 * floating family button narrows the list to one colour family.
 */
public final class ChinaColorActivity extends AppCompatActivity {
    /**
     * The china_color type of each FloatButtonView family, in its index order: red, yellow, blue,
     * green, cang, water, gray, jinyin, black.
     */
    public static final String[] FAMILIES = {"红", "黄", "蓝", "绿", "苍", "水", "灰白", "金银", "黑"};
    /**
     * Built on the first getValue, inside the first queryColors call.
     */
    public final Lazy colorDao = LazyKt.lazy(new ColorDaoInitializer(10, this));
    public PickerItemAdapter adapter;
    public ActivityChinaColorBinding binding;
    public ChinaColor shownColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChinaColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.chinaColorToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.chinese_traditional_color);
        }
        binding.chinaColorToolbar.setNavigationOnClickListener(v -> finish());
        // Locale.ROOT keeps lowercasing independent of the device locale, for example Turkish
        // dotted and dotless i.
        adapter = new PickerItemAdapter(LocaleUtils.resolveLocale(this).getLanguage().toLowerCase(Locale.ROOT));
        binding.chinaColorRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_recycler_no_data);
        adapter.setOnItemClickListener(new ColorListCallbacks(24, this));
        // index must fall within FAMILIES, 0 to 8, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        binding.chinaColorFab.setOnFabClick(index -> showFamily(FAMILIES[index]));
        binding.chinaColorCard.setOnClickListener(v -> {
            // Null until showColor has run, for example when the table returned no rows.
            if (shownColor == null) {
                return;
            }
            Intent intent = new Intent(this, ColorDetailActivity.class);
            // colorHex must be in a form Color.parseColor accepts, such as #RRGGBB; otherwise it
            // throws IllegalArgumentException.
            intent.putExtra("detail_color", Color.parseColor(shownColor.colorHex));
            intent.putExtra("color_name", shownColor.name);
            intent.putExtra("color_name2", shownColor.note);
            startActivity(intent);
        });
        // Starts with every row, unfiltered.
        showFamily(null);
    }

    /**
     * Lists one family (all colours for null) and shows its first colour in the card.
     */
    public final void showFamily(String type) {
        ArrayList<ChinaColor> colors = queryColors(type);
        adapter.setNewInstance(colors);
        // On an empty result the card and shownColor keep the previously shown colour.
        if (!colors.isEmpty()) {
            showColor(colors.get(0));
        }
    }

    /**
     * Called for the first row of each family and also from outside this class, since it is
     * public. The row's hex drives every coloured part of the card.
     */
    public final void showColor(ChinaColor chinaColor) {
        shownColor = chinaColor;
        int color = Color.parseColor(chinaColor.colorHex);
        binding.chinaColorCard.setCardBackgroundColor(color);
        binding.colorName.setText(chinaColor.name);
        binding.colorPinyin.setText(chinaColor.note);
        binding.colorHex.setText(chinaColor.colorHex);
        // Locale.ENGLISH keeps the digits ASCII. Example: #C04851 gives RGB(192,72,81).
        binding.colorRgb.setText(String.format(Locale.ENGLISH, "RGB(%d,%d,%d)", Color.red(color), Color.green(color), Color.blue(color)));
        // A single contrast colour, derived from the background, is used for all four texts.
        int textColor = ColorUtil.textColorFor(color);
        binding.colorName.setTextColor(textColor);
        binding.colorPinyin.setTextColor(textColor);
        binding.colorHex.setTextColor(textColor);
        binding.colorRgb.setTextColor(textColor);
        binding.chinaColorCmyk.setColor(color);
    }

    private ArrayList<ChinaColor> queryColors(String type) {
        RoomDatabase database = ((ColorDao) colorDao.getValue()).database;
        // Each shape is acquired with an argument count equal to its placeholders: 0 for all rows,
        // 1 for a type.
        RoomSQLiteQuery query = type == null
                ? RoomSQLiteQuery.acquire("select * from china_color", 0)
                : RoomSQLiteQuery.acquire("select * from china_color where type = ?", 1);
        if (type != null) {
            // SQLite bind indexes start at 1.
            query.bindString(1, type);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // type is stored in label, and name2 in note, which the card shows as pinyin.
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int name2Idx = CursorUtil.getColumnIndexOrThrow(cursor, "name2");
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
            ArrayList<ChinaColor> colors = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChinaColor item = new ChinaColor();
                item.label = cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx);
                item.note = cursor.isNull(name2Idx) ? null : cursor.getString(name2Idx);
                item.id = cursor.getInt(idIdx);
                item.name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                item.colorHex = cursor.isNull(colorHexIdx) ? null : cursor.getString(colorHexIdx);
                colors.add(item);
            }
            // The finally block still closes the cursor and releases the query before this return
            // completes.
            return colors;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
