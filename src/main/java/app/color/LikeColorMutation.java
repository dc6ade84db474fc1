/*
 * Builds the delete or update statement for like_color rows and binds a ColorEntity2 to it; the
 * kind fixed at construction chooses which. The base adapter asks createQuery for the SQL, then
 * calls bind for each entity. bind hands off to bindFields, whose positions must match the
 * placeholders of the chosen query.
 */
package app.color;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.colour.zoom.CollectionColorZoom;

public final class LikeColorMutation extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    // kind 0 deletes a row by id, any other kind updates it
    public LikeColorMutation(CollectionColorZoom database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `like_color` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops the statement and throws on a constraint clash, such as a
                // colorHex already held by another row under the unique index.
                return "UPDATE OR ABORT `like_color` SET `info` = ?,`time` = ?,`form` = ?,`name2` = ?,`id` = ?,`name` = ?,`colorHex` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException for anything other than a ColorEntity2.
                bindFields(statement, (ColorEntity2) value);
                return;
            default:
                bindFields(statement, (ColorEntity2) value);
        }
    }

    public final void bindFields(SupportSQLiteStatement statement, ColorEntity2 value) {
        switch (this.kind) {
            case 0:
                // Delete needs only the id, bound to its single placeholder.
                statement.bindLong(1, (long) value.id);
                return;
            default:
                String info = value.info;
                // Nullable fields bind NULL explicitly. All eight positions are bound on every
                // call, so no value carries over from a previous entity on the reused statement.
                if (info == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, info);
                }

                Long time = value.time;
                if (time == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, time);
                }

                statement.bindLong(3, (long) value.form);
                String name2 = value.name2;
                if (name2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name2);
                }

                // id is bound twice, at 5 for SET and at 8 for WHERE, so the row keeps its id. For
                // example, id 7 gives SET id = 7 … WHERE id = 7.
                statement.bindLong(5, (long) value.id);
                String name = value.name;
                if (name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, name);
                }

                String colorHex = value.colorHex;
                if (colorHex == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, colorHex);
                }

                statement.bindLong(8, (long) value.id);
        }
    }
}
