/*
 * Creates, drops, opens and checks the one-table schema of a gradient database at schema version
 * 1, for a GradientRoom_Impl whose callbacks and open-connection field it uses. The flow matches
 * the color delegate: create the table and stamp the identity hash, drop the table and notify
 * callbacks, store the connection and start invalidation tracking on open, then compare the table
 * with its expected description.
 */
package app.color;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlelor.colour.zoom.GradientRoom_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class GradientOpenDelegate extends RoomOpenHelper.Delegate {
  public final GradientRoom_Impl database;

  public GradientOpenDelegate(final GradientRoom_Impl _GradientRoom_Impl) {
    // Schema version 1, which Room compares with the version stored in the file.
    super(1);
    this.database = _GradientRoom_Impl;
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    // Besides the id key, isLike, angle, gradientType and gradientShape are NOT NULL integers, and
    // the name, info and three color stops are nullable text.
    db.execSQL("CREATE TABLE IF NOT EXISTS `gradient_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `info` TEXT, `start_color` TEXT, `middle_color` TEXT, `end_color` TEXT, `isLike` INTEGER NOT NULL, `angle` INTEGER NOT NULL, `gradientType` INTEGER NOT NULL, `gradientShape` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed key 42 with INSERT OR REPLACE keeps room_master_table at a single row holding this
    // schema's hash.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd38ffb2cba64322c7bfc0ba899e9178')");
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    // room_master_table is not dropped here; createAllTables overwrites its row.
    db.execSQL("DROP TABLE IF EXISTS `gradient_color`");
    // A null callback list means none were registered, so no destructive-migration notice goes
    // out.
    if (database.mCallbacks != null) {
      for (RoomDatabase.Callback _item : database.mCallbacks) {
        _item.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
    if (database.mCallbacks != null) {
      for (RoomDatabase.Callback _item : database.mCallbacks) {
        _item.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    // The connection is assigned before tracking starts and before any callback runs, so callbacks
    // see it already stored on the database.
    database.mDatabase = db;
    database.internalInitInvalidationTracker(db);
    if (database.mCallbacks != null) {
      for (RoomDatabase.Callback _item : database.mCallbacks) {
        _item.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    // Removes Room's FTS sync triggers before a migration; this schema declares no FTS table.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // The capacity of 10 matches the ten declared columns.
    final HashMap<String, TableInfo.Column> _columnsGradientColor = new HashMap<String, TableInfo.Column>(10);
    _columnsGradientColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("start_color", new TableInfo.Column("start_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("middle_color", new TableInfo.Column("middle_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("end_color", new TableInfo.Column("end_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The four NOT NULL integer columns are declared with a not-null flag of true and key position
    // 0, so a file where any of them is nullable fails the check.
    _columnsGradientColor.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("angle", new TableInfo.Column("angle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("gradientType", new TableInfo.Column("gradientType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGradientColor.put("gradientShape", new TableInfo.Column("gradientShape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysGradientColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesGradientColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoGradientColor = new TableInfo("gradient_color", _columnsGradientColor, _foreignKeysGradientColor, _indicesGradientColor);
    final TableInfo _existingGradientColor = TableInfo.read(db, "gradient_color");
    // Any difference returns false with a message giving the table, its entity class, and the
    // Expected and Found descriptions.
    if (!_infoGradientColor.equals(_existingGradientColor)) {
      return new RoomOpenHelper.ValidationResult(false, "gradient_color(com.garlelor.colour.zoom.GradientBean).\n"
              + " Expected:\n" + _infoGradientColor + "\n"
              + " Found:\n" + _existingGradientColor);
    }
    // Reached only when gradient_color matches its expected description exactly.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
