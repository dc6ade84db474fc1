/*
 * Room open-helper delegate for a database holding only match_history_color at schema version 1.
 * Room calls createAllTables on a fresh file, checks the live schema through onValidateSchema, and
 * calls dropAllTables when it migrates destructively. Each lifecycle hook forwards to the
 * database's registered callbacks. onOpen also hands the open connection to the database object so
 * it can start tracking table changes.
 */
package p3;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlelor.colour.match.history.MatchHistoryColorRoom_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ColorOpenHelperDelegate extends RoomOpenHelper.Delegate {

    public final MatchHistoryColorRoom_Impl database;

    public ColorOpenHelperDelegate(MatchHistoryColorRoom_Impl matchHistoryColorRoom) {
        // Schema version 1, which Room compares with the file's stored version to decide whether a
        // migration runs.
        super(1);
        this.database = matchHistoryColorRoom;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `match_history_color` (`color` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`color`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash lets Room detect on later opens that the file was built for a
        // different schema.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f878c2835e90f4eccc19618ff753e7cd')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `match_history_color`");
        // Callbacks are notified only after the table is dropped; a null list means none were
        // registered.
        List list = this.database.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List list = this.database.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        MatchHistoryColorRoom_Impl roomDatabase = this.database;
        // The connection is stored before tracker setup and before the callbacks run, so the
        // callbacks see a database that is already attached.
        roomDatabase.mDatabase = db;
        this.database.internalInitInvalidationTracker(db);
        List list = this.database.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(3);
        // Column arguments are name, type, not-null, primary-key position, default and origin;
        // color has position 1 as the only key column, and the others have 0.
        hashMap.put("color", new TableInfo.Column("color", "INTEGER", true, 1, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo tableInfo = new TableInfo("match_history_color", hashMap, foreignKeys, indices);
        TableInfo read = TableInfo.read(db, "match_history_color");
        // A mismatch, such as time becoming nullable, returns an invalid result carrying the
        // expected and found table descriptions.
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "match_history_color(com.garlelor.colour.match.history.MatchHistoryColorBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
