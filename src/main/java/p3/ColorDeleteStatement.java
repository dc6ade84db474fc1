/*
 * Supplies the SQL for a reusable Room statement over match_history_color: kind 0 deletes the row
 * matching one bound color, and any other kind deletes every row.
 */
package p3;

import androidx.room.SharedSQLiteStatement;

import com.garlelor.colour.match.history.MatchHistoryColorRoom;

public final class ColorDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public ColorDeleteStatement(MatchHistoryColorRoom matchHistoryColorRoom, int kind) {
        super(matchHistoryColorRoom);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM match_history_color WHERE color = ?";
            default:
                return "DELETE FROM match_history_color";
        }
    }
}
