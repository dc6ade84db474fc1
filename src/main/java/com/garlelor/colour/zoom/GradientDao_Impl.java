/*
 * Reads and writes rows of the gradient_color table through a Room RoomDatabase, turning each row
 * into a GradientBean and back. There are two write paths, each run inside a transaction: update
 * rewrites every column of a bean matched by its id, and updateById changes only the isLike flag.
 * The four read methods run a SELECT with bound arguments and walk the cursor with the same
 * row-to-bean mapping, repeated in each method. isLike is stored as 1 or 0 and read back as a
 * boolean. Each cursor is closed and each acquired statement released in a finally block, so
 * callers have nothing to clean up.
 */
package com.garlelor.colour.zoom;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GradientDao_Impl implements GradientDao {
  /**
   * The database that every method runs on. Each method calls assertNotSuspendingTransaction
   * before using it.
   */
  private final RoomDatabase db;

  /**
   * Holds the full-row UPDATE. Calling handle on it in update binds one bean through bind and runs
   * the statement.
   */
  private final EntityDeletionOrUpdateAdapter<GradientBean> updateAdapterOfGradientBean;

  /**
   * Reusable compiled statement for updateById. Every acquire must be paired with a release so a
   * later call can take the statement again.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateById;

  public GradientDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The full-row update is built once per DAO instance, against the same database the DAO uses.
    this.updateAdapterOfGradientBean = new EntityDeletionOrUpdateAdapter<GradientBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure abort this statement with an error. The id
        // appears both in SET and in WHERE, so the row is found by its current id and the id
        // column is rewritten with that same value. A bean whose id matches no row changes
        // nothing.
        return "UPDATE OR ABORT `gradient_color` SET `id` = ?,`name` = ?,`info` = ?,`start_color` = ?,`middle_color` = ?,`end_color` = ?,`isLike` = ?,`angle` = ?,`gradientType` = ?,`gradientShape` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GradientBean value) {
        // Placeholders are numbered from 1 in the order they appear in the query text. Slots 1 to
        // 10 fill SET and slot 11 fills WHERE.
        stmt.bindLong(1, value.getId());
        // Each text column is bound as SQL NULL when its getter returns null, so a missing value
        // is stored as NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
        if (value.getStart_color() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStart_color());
        }
        if (value.getMiddle_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiddle_color());
        }
        if (value.getEnd_color() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnd_color());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0. updateById writes the
        // same encoding, and the isLike = 1 filter in getCollectionGradientColorLimit looks for
        // it.
        _tmp = value.isLike() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAngle());
        stmt.bindLong(9, value.getGradientType());
        stmt.bindLong(10, value.getGradientShape());
        // The WHERE key is the same getId value bound to slot 1, so the matched id and the written
        // id are always equal.
        stmt.bindLong(11, value.getId());
      }
    };
    this.preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The isLike placeholder comes before the id placeholder, which fixes the bind order used
        // in updateById.
        final String _query = "update gradient_color set isLike = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void update(final GradientBean gradientBean) {
    // Rejects this blocking call when it is made inside a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    // The write commits only if handle returns normally. If handle throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    db.beginTransaction();
    try {
      updateAdapterOfGradientBean.handle(gradientBean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateById(final int id, final boolean isLike) {
    db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The finally block below releases it so a later call can
    // reuse it.
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateById.acquire();
    int _argIndex = 1;
    final int _tmp;
    // For example, updateById(7, true) binds 1 to slot 1 and 7 to slot 2, which gives "set isLike
    // = 1 where id = 7".
    _tmp = isLike ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens, and only the execution runs inside it.
    db.beginTransaction();
    try {
      // An id with no matching row updates zero rows without raising anything. The affected-row
      // count is discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement is released after endTransaction, on failure as well, so it is never left
      // held.
      preparedStmtOfUpdateById.release(_stmt);
    }
  }

  @Override
  public List<GradientBean> getGradientColorLimit(final int limit, final int skip) {
    // The query has no ORDER BY, so which rows a page holds follows SQLite's scan order rather
    // than a stated sort. For example, limit 20 with skip 40 returns at most 20 rows that come
    // after the first 40.
    final String _sql = "select * from gradient_color limit ? ,?";
    // Takes a query object with two argument slots from Room's pool. The finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite's "limit a, b" form takes the offset first, then the row count
    int _argIndex = 1;
    // skip goes into the first slot because it is the offset. Swapping the two bind calls would
    // treat the page size as the offset.
    _statement.bindLong(_argIndex, skip);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    db.assertNotSuspendingTransaction();
    // false returns the cursor as-is without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of a field being read from the wrong place.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_color");
      final int _cursorIndexOfMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_color");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_color");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfGradientType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientType");
      final int _cursorIndexOfGradientShape = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientShape");
      // The list is presized to the row count. An empty result gives an empty list, never null.
      final List<GradientBean> _result = new ArrayList<GradientBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GradientBean _item;
        _item = new GradientBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // isNull is checked first so that a NULL text column becomes a null field on the bean.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpStart_color;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart_color = null;
        } else {
          _tmpStart_color = _cursor.getString(_cursorIndexOfStart);
        }
        _item.setStart_color(_tmpStart_color);
        final String _tmpMiddle_color;
        if (_cursor.isNull(_cursorIndexOfMiddle)) {
          _tmpMiddle_color = null;
        } else {
          _tmpMiddle_color = _cursor.getString(_cursorIndexOfMiddle);
        }
        _item.setMiddle_color(_tmpMiddle_color);
        final String _tmpEnd_color;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd_color = null;
        } else {
          _tmpEnd_color = _cursor.getString(_cursorIndexOfEnd);
        }
        _item.setEnd_color(_tmpEnd_color);
        final boolean _tmpLike;
        final int _tmp;
        // Any nonzero stored value reads as true, so both 1 and 2 give true, and only 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfLike);
        _tmpLike = _tmp != 0;
        _item.setLike(_tmpLike);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpGradientType;
        _tmpGradientType = _cursor.getInt(_cursorIndexOfGradientType);
        _item.setGradientType(_tmpGradientType);
        final int _tmpGradientShape;
        _tmpGradientShape = _cursor.getInt(_cursorIndexOfGradientShape);
        _item.setGradientShape(_tmpGradientShape);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GradientBean> getCollectionGradientColorLimit(final int limit, final int skip) {
    // Same shape as getGradientColorLimit, but only rows whose isLike is exactly 1 are returned.
    // skip counts matching rows only: skip 10 passes over the first ten liked rows, not the first
    // ten table rows.
    final String _sql = "select * from gradient_color where isLike = 1 limit ? ,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite's "limit a, b" form takes the offset first, then the row count
    int _argIndex = 1;
    // The offset is bound first here too, matching the "limit offset, count" form.
    _statement.bindLong(_argIndex, skip);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_color");
      final int _cursorIndexOfMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_color");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_color");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfGradientType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientType");
      final int _cursorIndexOfGradientShape = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientShape");
      // When no row is liked, this gives an empty list.
      final List<GradientBean> _result = new ArrayList<GradientBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GradientBean _item;
        _item = new GradientBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpStart_color;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart_color = null;
        } else {
          _tmpStart_color = _cursor.getString(_cursorIndexOfStart);
        }
        _item.setStart_color(_tmpStart_color);
        final String _tmpMiddle_color;
        if (_cursor.isNull(_cursorIndexOfMiddle)) {
          _tmpMiddle_color = null;
        } else {
          _tmpMiddle_color = _cursor.getString(_cursorIndexOfMiddle);
        }
        _item.setMiddle_color(_tmpMiddle_color);
        final String _tmpEnd_color;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd_color = null;
        } else {
          _tmpEnd_color = _cursor.getString(_cursorIndexOfEnd);
        }
        _item.setEnd_color(_tmpEnd_color);
        final boolean _tmpLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLike);
        // The write paths store only 1 or 0, so every row this query returns reads back as true.
        _tmpLike = _tmp != 0;
        _item.setLike(_tmpLike);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpGradientType;
        _tmpGradientType = _cursor.getInt(_cursorIndexOfGradientType);
        _item.setGradientType(_tmpGradientType);
        final int _tmpGradientShape;
        _tmpGradientShape = _cursor.getInt(_cursorIndexOfGradientShape);
        _item.setGradientShape(_tmpGradientShape);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GradientBean> getGradientColorAll() {
    // Loads every row into one list with no paging, so the list grows with the table.
    final String _sql = "select * from gradient_color";
    // Zero argument slots, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_color");
      final int _cursorIndexOfMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_color");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_color");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfGradientType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientType");
      final int _cursorIndexOfGradientShape = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientShape");
      // Presized to the full table row count. An empty table gives an empty list.
      final List<GradientBean> _result = new ArrayList<GradientBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GradientBean _item;
        _item = new GradientBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpStart_color;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart_color = null;
        } else {
          _tmpStart_color = _cursor.getString(_cursorIndexOfStart);
        }
        _item.setStart_color(_tmpStart_color);
        final String _tmpMiddle_color;
        if (_cursor.isNull(_cursorIndexOfMiddle)) {
          _tmpMiddle_color = null;
        } else {
          _tmpMiddle_color = _cursor.getString(_cursorIndexOfMiddle);
        }
        _item.setMiddle_color(_tmpMiddle_color);
        final String _tmpEnd_color;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd_color = null;
        } else {
          _tmpEnd_color = _cursor.getString(_cursorIndexOfEnd);
        }
        _item.setEnd_color(_tmpEnd_color);
        final boolean _tmpLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLike);
        _tmpLike = _tmp != 0;
        _item.setLike(_tmpLike);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpGradientType;
        _tmpGradientType = _cursor.getInt(_cursorIndexOfGradientType);
        _item.setGradientType(_tmpGradientType);
        final int _tmpGradientShape;
        _tmpGradientShape = _cursor.getInt(_cursorIndexOfGradientShape);
        _item.setGradientShape(_tmpGradientShape);
        _result.add(_item);
      }
      // No ORDER BY here either, so list order is whatever SQLite returns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GradientBean> getGradientColorRandom(final int limit) {
    // order by random() gives a fresh shuffled order on each call, and limit keeps the first rows
    // of it. limit 5 on a 3-row table returns all 3. Rows are distinct within one call but can
    // repeat across calls.
    final String _sql = "select * from gradient_color order by random() limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single slot holds only the row count. There is no offset here, so paging through random
    // results is not possible.
    _statement.bindLong(_argIndex, limit);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_color");
      final int _cursorIndexOfMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_color");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_color");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfGradientType = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientType");
      final int _cursorIndexOfGradientShape = CursorUtil.getColumnIndexOrThrow(_cursor, "gradientShape");
      // At most limit entries, or fewer when the table is smaller.
      final List<GradientBean> _result = new ArrayList<GradientBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GradientBean _item;
        _item = new GradientBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _item.setInfo(_tmpInfo);
        final String _tmpStart_color;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart_color = null;
        } else {
          _tmpStart_color = _cursor.getString(_cursorIndexOfStart);
        }
        _item.setStart_color(_tmpStart_color);
        final String _tmpMiddle_color;
        if (_cursor.isNull(_cursorIndexOfMiddle)) {
          _tmpMiddle_color = null;
        } else {
          _tmpMiddle_color = _cursor.getString(_cursorIndexOfMiddle);
        }
        _item.setMiddle_color(_tmpMiddle_color);
        final String _tmpEnd_color;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd_color = null;
        } else {
          _tmpEnd_color = _cursor.getString(_cursorIndexOfEnd);
        }
        _item.setEnd_color(_tmpEnd_color);
        final boolean _tmpLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLike);
        _tmpLike = _tmp != 0;
        _item.setLike(_tmpLike);
        final int _tmpAngle;
        _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
        _item.setAngle(_tmpAngle);
        final int _tmpGradientType;
        _tmpGradientType = _cursor.getInt(_cursorIndexOfGradientType);
        _item.setGradientType(_tmpGradientType);
        final int _tmpGradientShape;
        _tmpGradientShape = _cursor.getInt(_cursorIndexOfGradientShape);
        _item.setGradientShape(_tmpGradientShape);
        _result.add(_item);
      }
      // Each bean is a new object built from the row, so changing it does not touch the database
      // until update or updateById is called.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query even when reading fails.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is read and written directly as an int, boolean or
   * String, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
