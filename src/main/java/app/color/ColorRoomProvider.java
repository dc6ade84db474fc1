/*
 * Lazily builds and caches the Room database in other_color.db, using the same double-checked
 * locking on the provider as the collection database provider.
 */
package app.color;

import android.content.Context;

import androidx.room.Room;

import com.garlelor.colour.zoom.ColorRoom;

public final class ColorRoomProvider {

	public final ColorRoom getDatabase(Context context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		ColorRoom instance = ColorRoom.INSTANCE;
		if (instance == null) {
			synchronized (this) {
				instance = ColorRoom.INSTANCE;
				if (instance == null) {
					ColorRoomProvider typeConverters = ColorRoom.typeConverters;
					Context applicationContext = context.getApplicationContext();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					// createFromAsset copies database/other_color.db from the app assets when the
					// database file does not exist yet, so the tables that ColorDao reads arrive
					// prefilled.
					instance = (ColorRoom) Room.databaseBuilder(applicationContext, ColorRoom.class, "other_color.db")
							.createFromAsset("database/other_color.db")
							.fallbackToDestructiveMigration()
							.allowMainThreadQueries()
							.build();
					return ColorRoom.INSTANCE = instance;
				}
			}
		}
		return instance;
	}
}
