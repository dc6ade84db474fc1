/*
 * Read-only queries over the bundled color tables, each turning cursor rows into entity objects.
 * Each full-table getter runs SELECT *, looks up column positions by name and copies each row with
 * SQL NULL mapped to Java null. It closes the cursor and releases the pooled statement in finally.
 * The random getters build on this: the China table is shuffled and limited inside SQLite, while
 * the others load the whole table and shuffle it in memory through pickRandom. Every query runs
 * synchronously on the calling thread.
 */
package app.color;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlelor.colour.zoom.ColorRoom;

import java.util.ArrayList;
import java.util.Collections;

public final class ColorDao {
    /**
     * Held as RoomDatabase, since DBUtil.query and the transaction check need nothing specific to
     * ColorRoom.
     */
    public final RoomDatabase database;

    public ColorDao(ColorRoom database) {
        this.database = database;
    }

    public final ArrayList<JapanColor> getJapanColors() {
        // There are no bind arguments, so the statement is acquired with a count of 0. The pooled
        // statement must be released after use, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from japan_color", 0);
        // Room throws here when the current thread is inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means the query cannot be
        // cancelled.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        ArrayList<JapanColor> colors;
        try {
            // Positions are looked up by name once, before the loop, so the column order of SELECT
            // * does not matter. A missing column throws IllegalArgumentException.
            int name2Idx = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            int index = _cursor.getCount();
            // The list is sized to the row count, so it does not grow while rows are added. An
            // empty table yields an empty list, never null.
            ArrayList<JapanColor> _result = new ArrayList<>(index);

            while (_cursor.moveToNext()) {

                JapanColor item = new JapanColor();
                String title;
                // The isNull check before getString makes a NULL cell become null instead of
                // depending on the cursor's conversion.
                if (_cursor.isNull(name2Idx)) {
                    title = null;
                } else {
                    title = _cursor.getString(name2Idx);
                }
                // The name2 column is stored in title.
                item.title = title;
                item.id = _cursor.getInt(idIdx);
                String name;
                if (_cursor.isNull(nameIdx)) {
                    name = null;
                } else {
                    name = _cursor.getString(nameIdx);
                }
                item.name = name;
                String colorHex;
                if (_cursor.isNull(colorHexIdx)) {
                    colorHex = null;
                } else {
                    colorHex = _cursor.getString(colorHexIdx);
                }
                item.colorHex = colorHex;
                _result.add(item);
            }

            colors = _result;
        } finally {
            // Closing and releasing in finally also covers a throw from a missing column.
            _cursor.close();
            _statement.release();
        }

        return colors;
    }

    public final ArrayList<AndroidColor> getAndroidColors() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from android_color", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        ArrayList<AndroidColor> colors;
        try {
            // Same mapping as getJapanColors without the name2 column: only id, name and colorHex.
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            int index = _cursor.getCount();
            ArrayList<AndroidColor> _result = new ArrayList<>(index);

            while (_cursor.moveToNext()) {
                AndroidColor item = new AndroidColor();
                item.id = _cursor.getInt(idIdx);

                String name;
                if (_cursor.isNull(nameIdx)) {
                    name = null;
                } else {
                    name = _cursor.getString(nameIdx);
                }
                item.name = name;
                String colorHex;
                if (_cursor.isNull(colorHexIdx)) {
                    colorHex = null;
                } else {
                    colorHex = _cursor.getString(colorHexIdx);
                }
                item.colorHex = colorHex;
                _result.add(item);
            }

            colors = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return colors;
    }


    public final ArrayList<IosColor> getIosColors() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ios_color", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        ArrayList<IosColor> colors;
        try {
            // Same three-column mapping as getAndroidColors.
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            ArrayList<IosColor> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                IosColor item = new IosColor();
                item.id = _cursor.getInt(idIdx);

                String name;
                if (_cursor.isNull(nameIdx)) {
                    name = null;
                } else {
                    name = _cursor.getString(nameIdx);
                }
                item.name = name;
                String colorHex;
                if (_cursor.isNull(colorHexIdx)) {
                    colorHex = null;
                } else {
                    colorHex = _cursor.getString(colorHexIdx);
                }
                item.colorHex = colorHex;
                _result.add(item);
            }

            colors = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return colors;
    }

    public final ArrayList<WebColor> getWebColors() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from web_color", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        ArrayList<WebColor> colors;
        try {
            // type is still looked up, so the query throws if the table lacks that column, even
            // though WebColor receives only id, name and colorHex.
            int typeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            int index = _cursor.getCount();
            ArrayList<WebColor> _result = new ArrayList<>(index);
            while (_cursor.moveToNext()) {
                WebColor item = new WebColor();
                // the type column is read but not stored
                String type;
                if (_cursor.isNull(typeIdx)) {
                    type = null;
                } else {
                    type = _cursor.getString(typeIdx);
                }
                item.id = _cursor.getInt(idIdx);

                String name;
                if (_cursor.isNull(nameIdx)) {
                    name = null;
                } else {
                    name = _cursor.getString(nameIdx);
                }
                item.name = name;
                String colorHex;
                if (_cursor.isNull(colorHexIdx)) {
                    colorHex = null;
                } else {
                    colorHex = _cursor.getString(colorHexIdx);
                }
                item.colorHex = colorHex;
                _result.add(item);
            }

            colors = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return colors;
    }

    public final ArrayList<MaterialColor> getMaterialColors() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from material_color", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        ArrayList<MaterialColor> colors;
        try {
            // This table has four columns; type is the only one beyond the shared id, name and
            // colorHex.
            int typeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            int index = _cursor.getCount();
            ArrayList<MaterialColor> _result = new ArrayList<>(index);
            while (_cursor.moveToNext()) {
                MaterialColor item = new MaterialColor(false);
                String label;
                if (_cursor.isNull(typeIdx)) {
                    label = null;
                } else {
                    label = _cursor.getString(typeIdx);
                }
                // The type column is stored as type.
                item.type = label;
                item.id = _cursor.getInt(idIdx);
                String name;
                if (_cursor.isNull(nameIdx)) {
                    name = null;
                } else {
                    name = _cursor.getString(nameIdx);
                }
                item.name = name;
                String colorHex;
                if (_cursor.isNull(colorHexIdx)) {
                    colorHex = null;
                } else {
                    colorHex = _cursor.getString(colorHexIdx);
                }
                item.colorHex = colorHex;
                _result.add(item);
            }

            colors = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return colors;
    }


    /**
     * The random getters below return up to n rows of one table in random order, mapped as the
     * full-table getters above map them.
     */
    public final ArrayList<ChinaColor> getChinaColorRandom(int n) {
        // Shuffling and limiting run inside SQLite, so only up to n rows reach the cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM china_color ORDER BY RANDOM() LIMIT ?", 1);
        // SQLite treats a negative LIMIT as no limit, so n < 0 returns the whole table shuffled,
        // and n = 0 returns an empty list.
        _statement.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int typeIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int name2Idx = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
            int idIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int nameIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int colorHexIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
            // The list is sized to the rows actually returned, which is at most n when n is not
            // negative.
            ArrayList<ChinaColor> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ChinaColor item = new ChinaColor();
                // type is stored in label and name2 in note. level is not read and keeps its
                // default of 1.
                item.label = _cursor.isNull(typeIdx) ? null : _cursor.getString(typeIdx);
                item.note = _cursor.isNull(name2Idx) ? null : _cursor.getString(name2Idx);
                item.id = _cursor.getInt(idIdx);
                item.name = _cursor.isNull(nameIdx) ? null : _cursor.getString(nameIdx);
                item.colorHex = _cursor.isNull(colorHexIdx) ? null : _cursor.getString(colorHexIdx);
                _result.add(item);
            }
            // Returning inside try still runs the finally block, so the cursor is closed before
            // the caller gets the list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public final ArrayList<JapanColor> getJapanColorRandom(int n) {
        // Reads the whole table, then keeps a random n, so the cost grows with table size rather
        // than with n.
        return pickRandom(getJapanColors(), n);
    }

    public final ArrayList<AndroidColor> getAndroidColorRandom(int n) {
        return pickRandom(getAndroidColors(), n);
    }

    public final ArrayList<IosColor> getIosColorRandom(int n) {
        return pickRandom(getIosColors(), n);
    }

    public final ArrayList<MaterialColor> getMaterialColorRandom(int n) {
        // Material rows keep their type through the shuffle, because pickRandom only reorders and
        // truncates.
        return pickRandom(getMaterialColors(), n);
    }

    /**
     * Same whole-table load and in-memory shuffle as getJapanColorRandom.
     */
    public final ArrayList<WebColor> getWebColorRandom(int n) {
        return pickRandom(getWebColors(), n);
    }

    /** n rows of a whole table, in random order. */
    private static <T> ArrayList<T> pickRandom(ArrayList<T> rows, int n) {
        // Shuffles in place the freshly read list, which each caller creates just for this call,
        // then copies the first min(n, size) items. For example, 10 rows with n = 3 give 3 rows, n
        // = 20 gives all 10, and n = 0 gives an empty list.
        Collections.shuffle(rows);
        // The copy detaches the result from the shuffled backing list. A negative n makes subList
        // throw IndexOutOfBoundsException, unlike the SQL LIMIT in getChinaColorRandom.
        return new ArrayList<>(rows.subList(0, Math.min(n, rows.size())));
    }
}
