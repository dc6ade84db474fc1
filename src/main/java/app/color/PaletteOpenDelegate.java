/*
 * Supplies Room with the hooks that create, drop, open and check the palette database. On a fresh
 * file Room runs createAllTables, checks the result with onValidateSchema, then runs onCreate;
 * after a migration it checks the schema again. onOpen hands the connection to the database object
 * and starts its invalidation tracking. Each hook also forwards to any callbacks registered on
 * that database object, which is the state this class shares with it.
 */
package app.color;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlelor.colour.zoom.PaletteRoom_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open hooks for PaletteRoom's single palette_color table. Its identity hash is the MD5 of
 * the CREATE statement below, since no annotation processor computed one.
 */
public final class PaletteOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * The database object whose connection field, invalidation tracker and callback list these hooks
   * use.
   */
  public final PaletteRoom_Impl database;

  public PaletteOpenDelegate(final PaletteRoom_Impl _PaletteRoom_Impl) {
    // Version 1. With destructive fallback enabled in PaletteDatabase, a version mismatch without
    // a migration drops and recreates the table instead of failing.
    super(1);
    this.database = _PaletteRoom_Impl;
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    // Only id and isLike are NOT NULL. The bundled asset file must declare the table the same way
    // or validation fails.
    db.execSQL("CREATE TABLE IF NOT EXISTS `palette_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `info` TEXT, `color1` TEXT, `color2` TEXT, `color3` TEXT, `color4` TEXT, `isLike` INTEGER NOT NULL)");
    // Room's own bookkeeping table. The identity hash stored in it is compared when the database
    // opens, so it must change whenever the table definition changes.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps a single hash row, however often this runs.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f42f796105ee196903cc1ff37772f58')");
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    // Drops only the palette table; room_master_table stays, and the callbacks are then told the
    // data was discarded.
    db.execSQL("DROP TABLE IF EXISTS `palette_color`");
    // mCallbacks is null when no callback was registered, hence the check before each loop.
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
    // Stored first, so the database object has its connection before any callback runs.
    database.mDatabase = db;
    // Sets up change tracking on this connection; without it, observers of the table are not told
    // about writes.
    database.internalInitInvalidationTracker(db);
    if (database.mCallbacks != null) {
      for (RoomDatabase.Callback _item : database.mCallbacks) {
        _item.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    // Drops any Room full-text sync triggers before a migration runs.
    DBUtil.dropFtsSyncTriggers(db);
  }

  /**
   * Nothing needs rebuilding after a migration.
   */
  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // Eight columns, and only id belongs to the primary key.
    final HashMap<String, TableInfo.Column> _columnsPaletteColor = new HashMap<String, TableInfo.Column>(8);
    // The third argument is NOT NULL, true only for id and isLike, as in the CREATE statement. The
    // fourth is the primary-key position: 1 for id and 0 for every other column.
    _columnsPaletteColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPaletteColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPaletteColor.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPaletteColor.put("color1", new TableInfo.Column("color1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPaletteColor.put("color2", new TableInfo.Column("color2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPaletteColor.put("color3", new TableInfo.Column("color3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPaletteColor.put("color4", new TableInfo.Column("color4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPaletteColor.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // No foreign keys or indices are expected, so an existing table that has either fails the
    // comparison.
    final HashSet<TableInfo.ForeignKey> _foreignKeysPaletteColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPaletteColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPaletteColor = new TableInfo("palette_color", _columnsPaletteColor, _foreignKeysPaletteColor, _indicesPaletteColor);
    // A missing table reads back with no columns, which does not equal the eight expected, so
    // validation fails.
    final TableInfo _existingPaletteColor = TableInfo.read(db, "palette_color");
    if (!_infoPaletteColor.equals(_existingPaletteColor)) {
      // The message shows both the expected and the found layout, so a mismatch can be diagnosed
      // from the failure text alone.
      return new RoomOpenHelper.ValidationResult(false, "palette_color(com.garlelor.colour.zoom.PaletteBean).\n"
              + " Expected:\n" + _infoPaletteColor + "\n"
              + " Found:\n" + _existingPaletteColor);
    }
    // A null message here means the schema matched.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
