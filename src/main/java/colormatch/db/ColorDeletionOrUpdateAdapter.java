/*
 * Supplies Room's deletion-or-update adapter with its SQL against custom_match_color and binds
 * each entity into it, choosing delete or update from the kind fixed at construction. createQuery
 * returns the statement text, and bind casts the object and forwards it to bindEntity. bindEntity
 * fills placeholders in the order that text expects, so the switches in createQuery and bindEntity
 * must stay in step.
 */
package colormatch.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.colour.match.room.CustomMatchRoom;

/**
 * Deletes (kind 0) or updates (any other kind) rows of the custom_match_color table,
 * matched by their color.
 */
public final class ColorDeletionOrUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Zero selects the DELETE statement and every other value selects UPDATE; it is set once in
     * the constructor.
     */
    private final int kind;
    public ColorDeletionOrUpdateAdapter(CustomMatchRoom roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }
    @Override
    public final String createQuery() {
        switch (kind){
            case 0:
                return "DELETE FROM `custom_match_color` WHERE `color` = ?";

            default:
                return "UPDATE OR ABORT `custom_match_color` SET `color` = ?,`colorName` = ? WHERE `color` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch(this.kind) {
            case 0:
                // Both branches cast to ColorEntry, so any other object type fails with a
                // ClassCastException.
                this.bindEntity(statement, (ColorEntry)object);
                return;
            default:
                this.bindEntity(statement, (ColorEntry)object);
        }
    }

    /**
     * Binds the entity's fields to the placeholders of the query for this adapter's kind.
     */
    public final void bindEntity(SupportSQLiteStatement statement, ColorEntry entity) {
        switch(this.kind) {
            case 0:
                statement.bindLong(1, (long)entity.color);
                return;

            default:
                // Placeholders are new color, name, then the WHERE key, and the same color fills 1
                // and 3. For color 5 and name "Red" this runs SET color=5, colorName='Red' WHERE
                // color=5, so only the name can change.
                statement.bindLong(1, (long)entity.color);
                // A null name is bound as SQL NULL.
                if (entity.colorName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.colorName);
                }

                statement.bindLong(3, (long)entity.color);
        }
    }
}
