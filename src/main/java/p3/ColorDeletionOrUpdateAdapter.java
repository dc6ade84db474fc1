/*
 * Room adapter that builds a delete or update statement for one of three entity types, chosen by
 * kind, and binds an entity's fields into it. Room compiles the SQL from createQuery, then calls
 * bind with that statement and each entity before executing it. Kind 0 deletes a
 * match_history_color row by color. Kind 1 updates a gradient_color row by id, and any other kind
 * updates a palette_color row by id. The object passed to bind must be the type its kind expects,
 * or the cast throws ClassCastException.
 */
package p3;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.color.GradientBean;
import app.color.PaletteBean;

public final class ColorDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final Object owner;
    /**
     * Selects both the SQL text and the binding branch, so the two switches must stay in step:
     * kind 1 SQL must always get GradientBean bindings.
     */
    public final int kind;

    public ColorDeletionOrUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `match_history_color` WHERE `color` = ?";
            case 1:
                // OR ABORT makes a constraint conflict, such as changing id to one already in use,
                // fail this statement and undo its changes.
                return "UPDATE OR ABORT `gradient_color` SET `id` = ?,`name` = ?,`info` = ?,`start_color` = ?,`middle_color` = ?,`end_color` = ?,`isLike` = ?,`angle` = ?,`gradientType` = ?,`gradientShape` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `palette_color` SET `id` = ?,`name` = ?,`info` = ?,`color1` = ?,`color2` = ?,`color3` = ?,`color4` = ?,`isLike` = ? WHERE `id` = ?";
        }
    }

    /**
     * Parameter indexes are 1-based and follow the placeholder order in createQuery; each nullable
     * string is checked so that a null field is written as SQL NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (kind) {
            case 0: {
                MatchHistoryColorEntity mh = (MatchHistoryColorEntity) object;
                statement.bindLong(1, mh.color);
                break;
            }
            case 1: {
                GradientBean gradient = (GradientBean) object;
                statement.bindLong(1, gradient.id);
                String name = gradient.name;
                if (name == null)
                    statement.bindNull(2);
                else
                    statement.bindString(2, name);
                String info = gradient.info;
                if (info == null)
                    statement.bindNull(3);
                else
                    statement.bindString(3, info);
                String startColor = gradient.startColor;
                if (startColor == null)
                    statement.bindNull(4);
                else
                    statement.bindString(4, startColor);
                String middleColor = gradient.middleColor;
                if (middleColor == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, middleColor);
                String endColor = gradient.endColor;
                if (endColor == null)
                    statement.bindNull(6);
                else
                    statement.bindString(6, endColor);
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.bindLong(7, (long) (gradient.isLike ? 1 : 0));
                statement.bindLong(8, gradient.angle);
                statement.bindLong(9, gradient.gradientType);
                statement.bindLong(10, gradient.gradientShape);
                // The id is bound a second time for the WHERE clause, so with id 5 both parameter
                // 1 and parameter 11 are 5 and the row keeps its key.
                statement.bindLong(11, gradient.id);
                break;
            }
            default: {
                PaletteBean palette = (PaletteBean) object;
                statement.bindLong(1, palette.id);
                String name = palette.name;
                if (name == null)
                    statement.bindNull(2);
                else
                    statement.bindString(2, name);
                String info = palette.info;
                if (info == null)
                    statement.bindNull(3);
                else
                    statement.bindString(3, info);
                String color1 = palette.color1;
                if (color1 == null)
                    statement.bindNull(4);
                else
                    statement.bindString(4, color1);
                String color2 = palette.color2;
                if (color2 == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, color2);
                String color3 = palette.color3;
                if (color3 == null)
                    statement.bindNull(6);
                else
                    statement.bindString(6, color3);
                String color4 = palette.color4;
                if (color4 == null)
                    statement.bindNull(7);
                else
                    statement.bindString(7, color4);
                statement.bindLong(8, (long) (palette.isLike ? 1 : 0));
                // Parameter 9 feeds WHERE id = ?, matching the row by the same id written to
                // parameter 1.
                statement.bindLong(9, palette.id);
                break;
            }
        }
    }
}
