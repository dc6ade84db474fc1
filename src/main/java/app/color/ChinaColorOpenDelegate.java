/*
 * Creates, drops, opens and checks the SQLite schema of a color database at schema version 1, on
 * behalf of a ColorRoom_Impl whose callback list and open-connection field it uses.
 * createAllTables builds seven color tables and stamps room_master_table with an identity hash.
 * dropAllTables removes the seven tables and reports a destructive migration to each registered
 * callback. onOpen stores the connection on the database and starts its invalidation tracking
 * before calling the callbacks. onValidateSchema checks the tables one by one in a fixed order and
 * returns the first mismatch, or success only when all seven match.
 */
package app.color;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlelor.colour.zoom.ColorRoom_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class ChinaColorOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * The database whose mCallbacks list is walked in dropAllTables, onCreate and onOpen, and whose
   * mDatabase field onOpen sets.
   */
  public final ColorRoom_Impl database;

  public ChinaColorOpenDelegate(final ColorRoom_Impl _ColorRoom_Impl) {
    // Passes 1 as the schema version that Room compares with the version stored in the file.
    super(1);
    this.database = _ColorRoom_Impl;
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    // Every table has an AUTOINCREMENT integer id as its only NOT NULL column, and nullable name
    // and colorHex text columns. china_color also has type and name2; japan_color has name2 but no
    // type; web_color and material_color have type; the last three tables have only the shared
    // three columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS `china_color` (`type` TEXT, `name2` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `japan_color` (`name2` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `web_color` (`type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `material_color` (`type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `common_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `android_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `ios_color` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)");
    // Room reads room_master_table to confirm that the file matches this schema.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed key 42 keeps the table at one row, so a second run overwrites
    // the hash rather than adding a row.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '738d253b5a3bbfccd16a0a91789f894a')");
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    // Only the seven color tables are dropped; room_master_table is left in place for
    // createAllTables to overwrite.
    db.execSQL("DROP TABLE IF EXISTS `china_color`");
    db.execSQL("DROP TABLE IF EXISTS `japan_color`");
    db.execSQL("DROP TABLE IF EXISTS `web_color`");
    db.execSQL("DROP TABLE IF EXISTS `material_color`");
    db.execSQL("DROP TABLE IF EXISTS `common_color`");
    db.execSQL("DROP TABLE IF EXISTS `android_color`");
    db.execSQL("DROP TABLE IF EXISTS `ios_color`");
    // A null list means no callbacks were registered, so the loop is skipped and nothing is
    // reported.
    if (database.mCallbacks != null) {
      for (RoomDatabase.Callback _item : database.mCallbacks) {
        _item.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
    // Called once the tables exist in a newly created file; each registered callback gets the same
    // connection.
    if (database.mCallbacks != null) {
      for (RoomDatabase.Callback _item : database.mCallbacks) {
        _item.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    // The connection is stored before the tracker and callbacks run, so by the time a callback's
    // onOpen runs the database object already holds the open connection.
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
    // Drops Room's FTS sync triggers before migration starts; no FTS table is declared here.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // The capacity of 5 matches the five columns that china_color declares.
    final HashMap<String, TableInfo.Column> _columnsChinaColor = new HashMap<String, TableInfo.Column>(5);
    _columnsChinaColor.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsChinaColor.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The arguments are name, SQL type, not-null flag, position in the primary key, default value
    // and origin; id is the only column that is not null and the first key column, and every other
    // column is nullable and outside the key.
    _columnsChinaColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsChinaColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsChinaColor.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The expected table has no foreign keys and no indices.
    final HashSet<TableInfo.ForeignKey> _foreignKeysChinaColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesChinaColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoChinaColor = new TableInfo("china_color", _columnsChinaColor, _foreignKeysChinaColor, _indicesChinaColor);
    // Reads the columns, keys and indices that the database file actually has for this table.
    final TableInfo _existingChinaColor = TableInfo.read(db, "china_color");
    // On any difference the method returns at once, so later tables are not checked. For example,
    // if a file's china_color lacked name2, the result is false with a message giving the table,
    // its entity class, and the Expected and Found descriptions.
    if (!_infoChinaColor.equals(_existingChinaColor)) {
      return new RoomOpenHelper.ValidationResult(false, "china_color(com.garlelor.colour.zoom.ChinaColorBean).\n"
              + " Expected:\n" + _infoChinaColor + "\n"
              + " Found:\n" + _existingChinaColor);
    }
    // japan_color is checked only after china_color has passed; its four columns are name2, id,
    // name and colorHex.
    final HashMap<String, TableInfo.Column> _columnsJapanColor = new HashMap<String, TableInfo.Column>(4);
    _columnsJapanColor.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJapanColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJapanColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsJapanColor.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysJapanColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesJapanColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoJapanColor = new TableInfo("japan_color", _columnsJapanColor, _foreignKeysJapanColor, _indicesJapanColor);
    final TableInfo _existingJapanColor = TableInfo.read(db, "japan_color");
    if (!_infoJapanColor.equals(_existingJapanColor)) {
      return new RoomOpenHelper.ValidationResult(false, "japan_color(com.garlelor.colour.zoom.JapanColorBean).\n"
              + " Expected:\n" + _infoJapanColor + "\n"
              + " Found:\n" + _existingJapanColor);
    }
    // web_color and material_color below share the same four columns: type, id, name and colorHex.
    final HashMap<String, TableInfo.Column> _columnsWebColor = new HashMap<String, TableInfo.Column>(4);
    _columnsWebColor.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWebColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWebColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsWebColor.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysWebColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesWebColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoWebColor = new TableInfo("web_color", _columnsWebColor, _foreignKeysWebColor, _indicesWebColor);
    final TableInfo _existingWebColor = TableInfo.read(db, "web_color");
    if (!_infoWebColor.equals(_existingWebColor)) {
      return new RoomOpenHelper.ValidationResult(false, "web_color(com.garlelor.colour.zoom.WebColorBean).\n"
              + " Expected:\n" + _infoWebColor + "\n"
              + " Found:\n" + _existingWebColor);
    }
    final HashMap<String, TableInfo.Column> _columnsMaterialColor = new HashMap<String, TableInfo.Column>(4);
    _columnsMaterialColor.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaterialColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaterialColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaterialColor.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesMaterialColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoMaterialColor = new TableInfo("material_color", _columnsMaterialColor, _foreignKeysMaterialColor, _indicesMaterialColor);
    final TableInfo _existingMaterialColor = TableInfo.read(db, "material_color");
    if (!_infoMaterialColor.equals(_existingMaterialColor)) {
      return new RoomOpenHelper.ValidationResult(false, "material_color(com.garlelor.colour.zoom.MaterialColorBean).\n"
              + " Expected:\n" + _infoMaterialColor + "\n"
              + " Found:\n" + _existingMaterialColor);
    }
    // common_color, android_color and ios_color each expect the three columns id, name and
    // colorHex.
    final HashMap<String, TableInfo.Column> _columnsCommonColor = new HashMap<String, TableInfo.Column>(3);
    _columnsCommonColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCommonColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCommonColor.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysCommonColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesCommonColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoCommonColor = new TableInfo("common_color", _columnsCommonColor, _foreignKeysCommonColor, _indicesCommonColor);
    final TableInfo _existingCommonColor = TableInfo.read(db, "common_color");
    if (!_infoCommonColor.equals(_existingCommonColor)) {
      return new RoomOpenHelper.ValidationResult(false, "common_color(com.garlelor.colour.zoom.CommonColorBean).\n"
              + " Expected:\n" + _infoCommonColor + "\n"
              + " Found:\n" + _existingCommonColor);
    }
    final HashMap<String, TableInfo.Column> _columnsAndroidColor = new HashMap<String, TableInfo.Column>(3);
    _columnsAndroidColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAndroidColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAndroidColor.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAndroidColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAndroidColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAndroidColor = new TableInfo("android_color", _columnsAndroidColor, _foreignKeysAndroidColor, _indicesAndroidColor);
    final TableInfo _existingAndroidColor = TableInfo.read(db, "android_color");
    if (!_infoAndroidColor.equals(_existingAndroidColor)) {
      return new RoomOpenHelper.ValidationResult(false, "android_color(com.garlelor.colour.zoom.AndroidColorBean).\n"
              + " Expected:\n" + _infoAndroidColor + "\n"
              + " Found:\n" + _existingAndroidColor);
    }
    final HashMap<String, TableInfo.Column> _columnsIosColor = new HashMap<String, TableInfo.Column>(3);
    _columnsIosColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsIosColor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsIosColor.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysIosColor = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesIosColor = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoIosColor = new TableInfo("ios_color", _columnsIosColor, _foreignKeysIosColor, _indicesIosColor);
    final TableInfo _existingIosColor = TableInfo.read(db, "ios_color");
    if (!_infoIosColor.equals(_existingIosColor)) {
      return new RoomOpenHelper.ValidationResult(false, "ios_color(com.garlelor.colour.zoom.IosColorBean).\n"
              + " Expected:\n" + _infoIosColor + "\n"
              + " Found:\n" + _existingIosColor);
    }
    // Reached only when all seven tables equal their expected descriptions.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
