/*
 * Room insertion adapter that writes one of four entity types, picked by kind, into its table.
 * Room compiles the query from createQuery and, for each entity inserted, calls bind to fill the
 * placeholders before executing it. Kinds 0 to 2 use INSERT OR REPLACE, so a row that clashes with
 * an existing key replaces it. The default kind uses INSERT OR ABORT, so a clash fails the insert.
 * bind casts the object to the type its kind expects.
 */
package p3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.color.ColorEntity2;
import app.color.PaletteBean;
import colormatch.db.ColorEntry;

public final class ColorInsertionAdapter extends EntityInsertionAdapter {
    public final Object owner;
    public final int kind;

    public ColorInsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // match_history_color is keyed by color, so inserting color 0xFF0000 a second time
                // replaces the earlier row's type and time rather than adding a second row.
                return "INSERT OR REPLACE INTO `match_history_color` (`color`,`type`,`time`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `custom_match_color` (`color`,`colorName`) VALUES (?,?)";
            case 2:
                // nullif(?, 0) writes an id of 0 as NULL, while any other id, such as 7, is
                // written as given.
                return "INSERT OR REPLACE INTO `like_color` (`info`,`time`,`form`,`name2`,`id`,`name`,`colorHex`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            default:
                // The id gets the same nullif handling, and OR ABORT means a duplicate key fails
                // instead of overwriting.
                return "INSERT OR ABORT INTO `palette_color` (`id`,`name`,`info`,`color1`,`color2`,`color3`,`color4`,`isLike`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (kind) {
            case 0: {
                MatchHistoryColorEntity mh = (MatchHistoryColorEntity) object;
                statement.bindLong(1, mh.color);
                statement.bindLong(2, mh.type);
                statement.bindLong(3, mh.time);
                break;
            }
            case 1: {
                ColorEntry cl = (ColorEntry) object;
                statement.bindLong(1, cl.color);
                String colorName = cl.colorName;
                // A null colorName is stored as SQL NULL.
                if (colorName == null) statement.bindNull(2);
                else
                    statement.bindString(2, colorName);
                break;
            }
            case 2: {
                ColorEntity2 like = (ColorEntity2) object;
                String info = like.info;
                if (info == null)
                    statement.bindNull(1);
                else
                    statement.bindString(1, info);
                // time is a boxed Long, so a null time is bound as SQL NULL instead of being
                // unboxed.
                Long time = like.time;
                if (time == null)
                    statement.bindNull(2);
                else
                    statement.bindLong(2, time.longValue());
                statement.bindLong(3, like.form);
                String name2 = like.name2;
                if (name2 == null)
                    statement.bindNull(4);
                else
                    statement.bindString(4, name2);
                // Bound as a plain long; nullif in the SQL turns 0 into NULL.
                statement.bindLong(5, like.id);
                String name = like.name;
                if (name == null)
                    statement.bindNull(6);
                else
                    statement.bindString(6, name);
                String colorHex = like.colorHex;
                if (colorHex == null)
                    statement.bindNull(7);
                else
                    statement.bindString(7, colorHex);
                break;
            }
            // Binds eight parameters in column order; unlike the update adapter, there is no
            // trailing WHERE id parameter.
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
                // isLike becomes 1 for true and 0 for false.
                statement.bindLong(8, (long) (palette.isLike ? 1 : 0));
                break;
            }
        }
    }
}
