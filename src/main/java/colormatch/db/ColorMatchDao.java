/*
 * Ties one Room database to an insert adapter and to two ColorDeletionOrUpdateAdapter instances
 * that differ only in the kind passed, 0 for delete and 1 for update.
 */
package colormatch.db;

import com.garlelor.colour.match.room.CustomMatchRoom;

import p3.ColorInsertionAdapter;

/**
 * Holds the adapters that add, delete or change rows of the custom match color table.
 */
public final class ColorMatchDao {
    public final androidx.room.RoomDatabase database;
    public final ColorInsertionAdapter insertAdapter;
    public final ColorDeletionOrUpdateAdapter deleteAdapter;
    public final ColorDeletionOrUpdateAdapter updateAdapter;

    public ColorMatchDao(CustomMatchRoom roomDatabase) {
        super();
        this.database = roomDatabase;
        this.insertAdapter = new ColorInsertionAdapter(this, roomDatabase, 1);
        this.deleteAdapter = new ColorDeletionOrUpdateAdapter(roomDatabase, 0);
        // Any nonzero kind gives the UPDATE statement; 1 is used here.
        this.updateAdapter = new ColorDeletionOrUpdateAdapter(roomDatabase, 1);
    }
}
