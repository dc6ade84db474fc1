/*
 * Holds the database, an update adapter and a shared like-update statement for the gradient
 * tables, and sets a gradient's liked flag. setLike borrows the statement, binds the flag and the
 * id, runs the statement inside a transaction and then hands the statement back.
 */
package app.color;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.colour.zoom.GradientRoom;
import p3.ColorDeletionOrUpdateAdapter;

public final class GradientDaoHolder {
    public final RoomDatabase database;
    public final ColorDeletionOrUpdateAdapter updateAdapter;
    public final LikeUpdateStatement setLikeStatement;

    public GradientDaoHolder(GradientRoom gradientRoom) {
        this.database = gradientRoom;
        this.updateAdapter = new ColorDeletionOrUpdateAdapter(this, gradientRoom, 1);
        // Type 0 makes the statement update gradient_color.
        this.setLikeStatement = new LikeUpdateStatement(this, gradientRoom, 0);
    }

    public final void setLike(int id, boolean isLike) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.setLikeStatement.acquire();
        // Parameter 1 is isLike stored as 1 or 0; parameter 2 is the id in the where clause.
        acquire.bindLong(1, isLike ? 1L : 0L);
        acquire.bindLong(2, id);
        try {
            // The update is committed only if executeUpdateDelete returns without throwing;
            // otherwise endTransaction rolls it back.
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement even when the transaction or the update
            // throws, so it can be reused on the next call.
            this.setLikeStatement.release(acquire);
        }
    }
}
