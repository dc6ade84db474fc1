/*
 * Room's open delegate for the collection database. It creates the like_color table and its unique
 * colorHex index, drops the table on a destructive reset, hands the open database to the
 * CollectionColorZoom_Impl instance and notifies that instance's registered callbacks. On each
 * open it also checks that the table on disk still has the expected columns and index. The SQL in
 * createAllTables and the expectation in onValidateSchema describe the same table, so they must
 * change together or validation fails.
 */
package app.color;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlelor.colour.zoom.CollectionColorZoom_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CollectionColorZoomOpenHelper extends RoomOpenHelper.Delegate {
    public final CollectionColorZoom_Impl database;

    public CollectionColorZoomOpenHelper(CollectionColorZoom_Impl database) {
        // 1 is the schema version Room compares with the file. A higher number triggers a
        // migration or, with the provider's destructive fallback, a call to dropAllTables.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        String sql3 = "CREATE TABLE IF NOT EXISTS `like_color` (`info` TEXT, `time` INTEGER, `form` INTEGER NOT NULL, `name2` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `colorHex` TEXT)";
        db.execSQL(sql3);
        // The unique index lets at most one row hold a given non-null colorHex, so queryByColorHex
        // matches zero or one row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_like_color_colorHex` ON `like_color` (`colorHex`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash that Room checks on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3fdf607f0aa550f10b63ca43036470f')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        String sql = "DROP TABLE IF EXISTS `like_color`";
        db.execSQL(sql);
        // Callbacks hear of the destructive reset only after the table is gone.
        List callbacks = this.database.mCallbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                RoomDatabase.Callback it = (RoomDatabase.Callback) iterator.next();
                it.onDestructiveMigration(db);
            }
        }

    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List callbacks = this.database.mCallbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                RoomDatabase.Callback it = (RoomDatabase.Callback) iterator.next();
                it.onCreate(db);
            }
        }

    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the invalidation tracker is set up and before callbacks run,
        // so both already see an open database.
        this.database.mDatabase = db;
        this.database.internalInitInvalidationTracker(db);
        List callbacks = this.database.mCallbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                RoomDatabase.Callback it = (RoomDatabase.Callback) iterator.next();
                it.onOpen(db);
            }
        }

    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }


    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Column arguments are name, SQL type, not-null flag and primary-key position, where 0
        // means the column is not part of the key. As in the CREATE statement, only form and id
        // are NOT NULL, and id is the sole key column.
        HashMap _columnsLike_color = new HashMap(7);
        _columnsLike_color.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        _columnsLike_color.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsLike_color.put("form", new TableInfo.Column("form", "INTEGER", true, 0, null, 1));
        _columnsLike_color.put("name2", new TableInfo.Column("name2", "TEXT", false, 0, null, 1));
        _columnsLike_color.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLike_color.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsLike_color.put("colorHex", new TableInfo.Column("colorHex", "TEXT", false, 0, null, 1));

        HashSet<TableInfo.ForeignKey> _foreignKeysLike_color = new HashSet(0);
        HashSet _indicesLike_color = new HashSet(1);
        _indicesLike_color.add(new TableInfo.Index("index_like_color_colorHex", true, Arrays.asList(new String[]{"colorHex"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo _infoLike_color = new TableInfo("like_color", _columnsLike_color, _foreignKeysLike_color, _indicesLike_color);
        // Reads the live columns, foreign keys and indices from the open file. Equality covers all
        // of them, so an extra or retyped column or a lost unique index fails validation.
        TableInfo _existingLike_color = TableInfo.read(database, "like_color");
        if (!_infoLike_color.equals(_existingLike_color)) {
            // The message prints the expected and found descriptions one after the other, for
            // diagnosing a mismatch.
            return new RoomOpenHelper.ValidationResult(false, "like_color(com.garlelor.colour.zoom.CollectionColorBean).\n Expected:\n" + _infoLike_color + "\n Found:\n" + _existingLike_color);
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
