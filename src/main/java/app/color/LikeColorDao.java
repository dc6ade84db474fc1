/*
 * Data access for the like_color table of the collection database. Reads run SELECT queries and
 * copy rows into non-editable ColorEntity2 objects. Writes go through adapters built once in the
 * constructor and shared by all calls on this DAO, and insert wraps its write in a transaction.
 * Both reads run synchronously on the caller's thread.
 */
package app.color;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlelor.colour.zoom.CollectionColorZoom;

import java.util.ArrayList;

import p3.ColorInsertionAdapter;

public final class LikeColorDao {
    public final RoomDatabase database;


    /**
     * Built with this DAO, the database and 2. insert uses it, and its result becomes the entity's
     * id.
     */
    public final ColorInsertionAdapter insertAdapter;

    /**
     * Binds only the entity's id, so other fields are ignored when deleting.
     */
    public final LikeColorMutation deleteAdapter;

    /**
     * Rewrites every column of the row that has the entity's id. If no row has that id, nothing
     * changes.
     */
    public final LikeColorMutation updateAdapter;

    public LikeColorDao(CollectionColorZoom database) {
        this.database = database;
        // Room's adapters reuse a prepared statement, so each one is made once here rather than
        // per call.
        insertAdapter = new ColorInsertionAdapter(this, database, 2);
        deleteAdapter = new LikeColorMutation(database, 0);
        updateAdapter = new LikeColorMutation(database, 1);
    }

    public final ArrayList<ColorEntity2> queryByColorHex(String str) {
        String sql = "select * from like_color where colorHex=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // The value is bound as a parameter, not spliced into the SQL text.
        _statement.bindString(1, str);
        RoomDatabase _db = this.database;
        _db.assertNotSuspendingTransaction();
        // The unique index on colorHex limits the result to zero or one row, and a NULL colorHex
        // never matches =.
        Cursor _cursor = DBUtil.query(_db, _statement, false, null);
        ArrayList<ColorEntity2> colors;
        try {
            int infoIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int timeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int formIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "form");
            int name2Idx = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            int index = _cursor.getCount();
            // No match yields an empty list, never null.
            ArrayList<ColorEntity2> _result = new ArrayList<>(index);

            while (_cursor.moveToNext()) {
                // Rows always become non-editable items, so isHeader is false for them.
                ColorEntity2 item = new ColorEntity2(false);
                String info;
                if (_cursor.isNull(infoIdx)) {
                    info = null;
                } else {
                    info = _cursor.getString(infoIdx);
                }
                item.info = info;

                // time is a boxed Long, so a NULL cell stays null instead of becoming 0.
                Long time;
                if (_cursor.isNull(timeIdx)) {
                    time = null;
                } else {
                    time = _cursor.getLong(timeIdx);
                }
                item.time = time;

                // form is NOT NULL in the schema, so it is read without a NULL check.
                item.form = _cursor.getInt(formIdx);

                String name2;
                if (_cursor.isNull(name2Idx)) {
                    name2 = null;
                } else {
                    name2 = _cursor.getString(name2Idx);
                }
                item.name2 = name2;

                item.id = _cursor.getInt(idIdx);

                String name;
                if (_cursor.isNull(nameIdx)) {
                    name = null;
                } else {
                    name = _cursor.getString(nameIdx);
                }
                item.name = name;

                String colorHexs;
                if (_cursor.isNull(colorHexIdx)) {
                    colorHexs = null;
                } else {
                    colorHexs = _cursor.getString(colorHexIdx);
                }
                item.colorHex = colorHexs;
                _result.add(item);
            }

            colors = _result;
        } finally {
            // The cursor and pooled statement are freed even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }

        return colors;
    }

    /**
     * Returns up to n like_color rows in random order, mapped as queryByColorHex maps them.
     */
    public final ArrayList<ColorEntity2> getCollectionColorRandom(int n) {
        // SQLite applies the random order and the limit: a negative n returns every row, and n = 0
        // returns none.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM like_color ORDER BY RANDOM() LIMIT ?", 1);
        _statement.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int infoIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            int timeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int formIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "form");
            int name2Idx = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            ArrayList<ColorEntity2> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ColorEntity2 item = new ColorEntity2(false);
                item.info = _cursor.isNull(infoIdx) ? null : _cursor.getString(infoIdx);
                item.time = _cursor.isNull(timeIdx) ? null : _cursor.getLong(timeIdx);
                item.form = _cursor.getInt(formIdx);
                item.name2 = _cursor.isNull(name2Idx) ? null : _cursor.getString(name2Idx);
                item.id = _cursor.getInt(idIdx);
                item.name = _cursor.isNull(nameIdx) ? null : _cursor.getString(nameIdx);
                item.colorHex = _cursor.isNull(colorHexIdx) ? null : _cursor.getString(colorHexIdx);
                _result.add(item);
            }
            // finally still closes the cursor after this return.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces one like_color row in its own transaction; an id of 0 lets SQLite pick
     * the next id.
     */
    public final void insert(ColorEntity2 color) {
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the write returns normally. A throw skips
        // it, and endTransaction then rolls the insert back.
        this.database.beginTransaction();
        try {
            // The returned row id is written back into the entity, so the caller's object carries
            // its new id. The cast narrows the long row id to int.
            color.id = (int) this.insertAdapter.insertAndReturnId(color);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
