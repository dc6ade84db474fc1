/*
 * Gives Room's open helper the version-1 schema for custom_match_color. It creates and drops the
 * table, and checks an existing table against the expected columns. It also relays create, open
 * and destructive-migration events to the database's registered callbacks, skipping the relay when
 * the callback list is null. onOpen first stores the connection on the database and starts
 * invalidation tracking, so callbacks run only after both are in place.
 */
package colormatch.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlelor.colour.match.room.CustomMatchRoom_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Creates, drops and validates the custom match schema and forwards open-helper events to the
 * database's callbacks.
 */
public final class CustomMatchSchemaDelegate extends androidx.room.RoomOpenHelper.Delegate {
    public final CustomMatchRoom_Impl  db;

    public CustomMatchSchemaDelegate(CustomMatchRoom_Impl db) {
        super(1);
        this.db = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_match_color` (`color` INTEGER NOT NULL, `colorName` TEXT, PRIMARY KEY(`color`))");
        // The schema identity hash is kept in row 42, and INSERT OR REPLACE overwrites it on a
        // repeated call instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42877f387ba59703ae3d6fd9e0de31ea')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Callbacks hear of the destructive migration only after the data table has been dropped.
        db.execSQL("DROP TABLE IF EXISTS `custom_match_color`");
        List callbacks = this.db.mCallbacks;
        if (callbacks == null) return;
        Iterator callback = callbacks.iterator();
        while(callback.hasNext()) {
            RoomDatabase.Callback callback1 = (RoomDatabase.Callback)callback.next();
            callback1.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List lst = this.db.mCallbacks;
        if(lst == null) return;
        Iterator dbs = lst.iterator();
        while(dbs.hasNext()) {
            androidx.room.RoomDatabase.Callback mdb = (androidx.room.RoomDatabase.Callback)dbs.next();
            mdb.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.db.mDatabase = db;
        this.db.internalInitInvalidationTracker(db);
        List lst = this.db.mCallbacks;
        if (lst == null) return;
        Iterator callbacksIterator = lst.iterator();
        while(callbacksIterator.hasNext()) {
            androidx.room.RoomDatabase.Callback mdb = (androidx.room.RoomDatabase.Callback)callbacksIterator.next();
            mdb.onOpen(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Drops full-text-search sync triggers before migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap _columnsHashMap = new HashMap(2);
        // Color is declared INTEGER NOT NULL and is primary-key column 1. ColorName below is
        // nullable TEXT with key position 0, meaning it is not part of the key. Neither column has
        // a default.
        _columnsHashMap.put("color", new androidx.room.util.TableInfo.Column("color", "INTEGER", true, 1, (String) null, 1));
        _columnsHashMap.put("colorName", new androidx.room.util.TableInfo.Column("colorName", "TEXT", false, 0, (String) null, 1));
        HashSet _foreignKeysHashSet = new HashSet(0);
        HashSet _indicesHashSet = new HashSet(0);
        androidx.room.util.TableInfo _infoCustomMatchColor = new androidx.room.util.TableInfo("custom_match_color", _columnsHashMap, _foreignKeysHashSet, _indicesHashSet);
        androidx.room.util.TableInfo _existingCustomMatchColor = androidx.room.util.TableInfo.read(db, "custom_match_color");
        // The expected table has no foreign keys or indices, so any found on the live table fail
        // this check too. The failure message prints expected and found definitions.
        if (!_infoCustomMatchColor.equals(_existingCustomMatchColor)) {
            return new RoomOpenHelper.ValidationResult(false, "custom_match_color(com.garlelor.colour.match.room.CustomMatchBean).\n Expected:\n" + _infoCustomMatchColor + "\n" + " Found:\n" + _existingCustomMatchColor);
        } else {
            return new RoomOpenHelper.ValidationResult(true, (String) null);
        }
    }

}
