/*
 * Builds the statement objects for match_history_color against the given database, and keeps the
 * kind 0 insertion adapter and the single-color delete statement in fields.
 */
package p3;

import androidx.room.RoomDatabase;

import com.garlelor.colour.match.history.MatchHistoryColorRoom;

public final class MatchHistoryColorDao {

    public final RoomDatabase database;
    public final ColorInsertionAdapter insertionAdapter;
    public final ColorDeleteStatement deleteStatement;

    public MatchHistoryColorDao(MatchHistoryColorRoom database) {
        this.database = database;
        insertionAdapter = new ColorInsertionAdapter(this, database, 0);
        new ColorDeletionOrUpdateAdapter(this, database, 0);
        deleteStatement = new ColorDeleteStatement(database, 0);
        new ColorDeleteStatement(database, 1);
    }

}
