/*
 * Returns one PaletteRoom shared by all callers, kept in PaletteRoom.INSTANCE and built from the
 * palette asset on the first call.
 */
package app.color;

import android.content.Context;

import androidx.room.Room;

import com.garlelor.colour.zoom.PaletteRoom;

public final class PaletteDatabase {
    public final PaletteRoom getDatabase(Context context) {
        // Builds the shared instance once from the bundled asset database
        PaletteRoom paletteRoom = PaletteRoom.INSTANCE;
        if (paletteRoom == null) {
            synchronized (this) {
                // The second read under the lock stops two threads that both saw null from
                // building two instances.
                paletteRoom = PaletteRoom.INSTANCE;
                if (paletteRoom == null) {
                    PaletteDatabase companion = PaletteRoom.Companion;
                    // The application context keeps the long-lived instance from holding the
                    // caller's context.
                    Context applicationContext = context.getApplicationContext();
                    // The asset seeds a new file, a missing migration drops and recreates the
                    // tables, and queries are allowed on the main thread.
                    paletteRoom = Room.databaseBuilder(applicationContext, PaletteRoom.class, "palette_color.db").createFromAsset("database/palette_color.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
                    PaletteRoom.INSTANCE = paletteRoom;
                }
            }
        }
        return paletteRoom;
    }
}
