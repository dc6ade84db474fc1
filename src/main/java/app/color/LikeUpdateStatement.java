/*
 * A reusable SQL statement that sets isLike for one row by id; the type passed in picks which
 * table it updates.
 */
package app.color;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LikeUpdateStatement extends SharedSQLiteStatement {
    /**
     * Read only by createQuery: 0 picks gradient_color, any other value picks palette_color.
     */
    public final int type;
    public final Object owner;

    public LikeUpdateStatement(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        // 0 targets the gradient table, anything else the palette table
        switch (this.type) {
            // Both queries bind isLike first and id second, the order that the setLike methods
            // use.
            case 0:
                return "update gradient_color set isLike = ? where id = ?";
            default:
                return "update palette_color set isLike = ? where id = ?";
        }
    }
}
