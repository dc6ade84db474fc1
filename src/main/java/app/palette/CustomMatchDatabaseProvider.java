/*
 * Supplies a Room DAO when invoked. Index 0 gives the custom colour DAO of the CustomMatchRoom
 * database, and any other index gives the history DAO of the MatchHistoryColorRoom database. Each
 * database is a process-wide singleton kept in its class's INSTANCE field and built on first use
 * under that class's LOCK. Both use the application context, destructive fallback migration and
 * main-thread queries.
 */
package app.palette;

import android.content.Context;

import androidx.room.Room;

import com.garlelor.colour.match.CustomPaletteColorActivity;
import com.garlelor.colour.match.history.MatchHistoryColorRoom;
import com.garlelor.colour.match.room.CustomMatchRoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import p3.MatchHistoryColorDao;
import kotlin.jvm.internal.Intrinsics;

public final class CustomMatchDatabaseProvider extends Lambda implements Function0 {
    /**
     * Fixed in the constructor. invoke switches on it at every call.
     */
    public final int index;
    public final CustomPaletteColorActivity activity;

    public CustomMatchDatabaseProvider(CustomPaletteColorActivity customPaletteColorActivity, int i2) {
        super(0);
        this.index = i2;
        this.activity = customPaletteColorActivity;
    }

    private MatchHistoryColorDao getHistoryDao() {
        Object obj = MatchHistoryColorRoom.LOCK;
        CustomPaletteColorActivity customPaletteColorActivity = this.activity;
        Intrinsics.checkNotNullParameter(customPaletteColorActivity, "context");
        MatchHistoryColorRoom matchHistoryColorRoom = MatchHistoryColorRoom.INSTANCE;
        // Double-checked creation. The unlocked read skips the lock once a database exists, and
        // the second read inside the lock stops two threads from each building one.
        if (matchHistoryColorRoom == null) {
            synchronized (obj) {
                matchHistoryColorRoom = MatchHistoryColorRoom.INSTANCE;
                if (matchHistoryColorRoom == null) {
                    // The application context is used so the singleton does not keep the calling
                    // activity alive.
                    Context applicationContext = customPaletteColorActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // fallbackToDestructiveMigration makes Room drop and recreate the tables when
                    // the schema version changes without a migration, which loses the stored rows.
                    // allowMainThreadQueries lets the DAO be called on the UI thread, where click
                    // handlers such as the history insert run.
                    matchHistoryColorRoom = (MatchHistoryColorRoom) Room.databaseBuilder(applicationContext, MatchHistoryColorRoom.class, "match_history_color.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
                    MatchHistoryColorRoom.INSTANCE = matchHistoryColorRoom;
                }
            }
        }
        return matchHistoryColorRoom.historyDao();
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Object obj = CustomMatchRoom.LOCK;
                CustomPaletteColorActivity customPaletteColorActivity = this.activity;
                Intrinsics.checkNotNullParameter(customPaletteColorActivity, "context");
                CustomMatchRoom customMatchRoom = CustomMatchRoom.INSTANCE;
                if (customMatchRoom == null) {
                    synchronized (obj) {
                        customMatchRoom = CustomMatchRoom.INSTANCE;
                        if (customMatchRoom == null) {
                            Context applicationContext = customPaletteColorActivity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Same pattern as the history database, applied to the custom colour
                            // database file.
                            customMatchRoom = (CustomMatchRoom) Room.databaseBuilder(applicationContext, CustomMatchRoom.class, "custom_match_color2.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
                            CustomMatchRoom.INSTANCE = customMatchRoom;
                        }
                    }
                }
                return customMatchRoom.colorMatchDao();
            default:
                return getHistoryDao();
        }
    }
}
