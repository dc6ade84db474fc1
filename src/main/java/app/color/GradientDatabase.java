/*
 * Returns one GradientRoom shared by all callers, stored in GradientRoom.INSTANCE and built on the
 * first call.
 */
package app.color;

import android.content.Context;

import androidx.room.Room;

import com.garlelor.colour.zoom.GradientRoom;

public final class GradientDatabase {
    public final GradientRoom getDatabase(Context context) {
        // Builds the shared instance once from the bundled asset database
        GradientRoom gradientRoom = GradientRoom.INSTANCE;
        if (gradientRoom == null) {
            synchronized (this) {
                // Reading again under the lock means that when two threads both see null, only the
                // first builds the database and the second returns that same instance.
                gradientRoom = GradientRoom.INSTANCE;
                if (gradientRoom == null) {
                    GradientDatabase companion = GradientRoom.Companion;
                    // The application context is used, so the long-lived instance does not hold on
                    // to the caller's context.
                    Context applicationContext = context.getApplicationContext();
                    // The asset file seeds a new database, a missing migration drops and recreates
                    // the tables, and queries are allowed on the main thread.
                    gradientRoom = Room.databaseBuilder(applicationContext, GradientRoom.class, "gradient_color.db").createFromAsset("database/gradient_color.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
                    GradientRoom.INSTANCE = gradientRoom;
                }
            }
        }
        return gradientRoom;
    }
}
