/*
 * Lazily builds and caches the one Room database stored in collection_color.db. It re-checks the
 * cached instance inside a lock on this provider, so a call that loses the race reuses the
 * instance already built.
 */
package app.color;

import android.content.Context;

import androidx.room.Room;

import com.garlelor.colour.zoom.CollectionColorZoom;

public final class ColorDatabaseProvider {

	public final CollectionColorZoom getDatabase(Context context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		CollectionColorZoom instance = CollectionColorZoom.INSTANCE;
		if (instance == null) {
			synchronized (this) {
				instance = CollectionColorZoom.INSTANCE;
				if (instance == null) {
					ColorDatabaseProvider typeConverters = CollectionColorZoom.typeConverters;
					// The application context is used so the cached database does not keep the
					// caller's context alive.
					Context applicationContext = context.getApplicationContext();
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					// With destructive fallback, a version change that has no migration drops and
					// recreates the tables and loses saved rows. Queries are also allowed on the
					// main thread.
					instance = (CollectionColorZoom) Room.databaseBuilder(applicationContext, CollectionColorZoom.class, "collection_color.db")
							.fallbackToDestructiveMigration()
							.allowMainThreadQueries()
							.build();
					return CollectionColorZoom.INSTANCE = instance;
				}
			}
		}
		return instance;
	}
}
