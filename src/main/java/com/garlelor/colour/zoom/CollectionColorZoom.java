package com.garlelor.colour.zoom;

import androidx.room.RoomDatabase;
import app.color.ColorDatabaseProvider;
import app.color.LikeColorDao;

/**
 * The liked colours of collection_color.db.
 * Room builds CollectionColorZoom_Impl from this class; the one instance is kept in INSTANCE.
 */
public abstract class CollectionColorZoom extends RoomDatabase {
    /**
     * Volatile so that an instance built on one thread is seen by the others.
     */
    public static volatile CollectionColorZoom INSTANCE;
    /**
     * The companion that builds INSTANCE; callers name it either way.
     */
    public static final ColorDatabaseProvider Companion = new ColorDatabaseProvider();
    /**
     * typeConverters is the same object as Companion, not a separate set of converters.
     */
    public static final ColorDatabaseProvider typeConverters = Companion;

    /**
     * Each call returns the Impl's single DAO, built on first use.
     */
    public abstract LikeColorDao collectionDao();
}
