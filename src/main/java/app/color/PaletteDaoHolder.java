/*
 * Holds the database, an update adapter and a shared like-update statement for palettes, and sets
 * a palette's liked flag. setLike borrows the statement, binds the flag and the id, runs the
 * update in a transaction and returns the statement afterwards.
 */
package app.color;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.colour.zoom.PaletteRoom;
import p3.ColorDeletionOrUpdateAdapter;
import p3.ColorInsertionAdapter;

public final class PaletteDaoHolder {
    public final RoomDatabase database;
    public final ColorDeletionOrUpdateAdapter updateAdapter;
    public final LikeUpdateStatement setLikeStatement;

    public PaletteDaoHolder(PaletteRoom paletteRoom) {
        this.database = paletteRoom;
        new ColorInsertionAdapter(this, paletteRoom, 3);
        this.updateAdapter = new ColorDeletionOrUpdateAdapter(this, paletteRoom, 2);
        // Type 1 makes the statement update palette_color.
        this.setLikeStatement = new LikeUpdateStatement(this, paletteRoom, 1);
    }

    public final void setLike(int id, boolean isLike) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.setLikeStatement.acquire();
        // isLike is bound as 1 or 0 to the first parameter, and the id to the second parameter in
        // the where clause.
        acquire.bindLong(1, isLike ? 1L : 0L);
        acquire.bindLong(2, id);
        try {
            // The update is committed only when executeUpdateDelete returns without throwing;
            // otherwise endTransaction rolls it back.
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally hands the statement back even when beginTransaction
            // or the update throws.
            this.setLikeStatement.release(acquire);
        }
    }
}
