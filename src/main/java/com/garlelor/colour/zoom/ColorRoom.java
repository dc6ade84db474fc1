package com.garlelor.colour.zoom;

import androidx.room.RoomDatabase;
import app.color.ColorDao;
import app.color.ColorRoomProvider;

/**
 * The colour libraries of other_color.db, copied on first use from the asset
 * database/other_color.db.
 * Room builds ColorRoom_Impl from this class; the one instance is kept in INSTANCE.
 */
public abstract class ColorRoom extends RoomDatabase {
    /**
     * Volatile so that an instance built on one thread is seen by the others.
     */
    public static volatile ColorRoom INSTANCE;
    /**
     * The companion that builds INSTANCE; callers name it either way.
     */
    public static final ColorRoomProvider Companion = new ColorRoomProvider();
    /**
     * typeConverters is the same object as Companion, not a separate set of converters.
     */
    public static final ColorRoomProvider typeConverters = Companion;

    /**
     * Each call returns the Impl's single DAO, built on first use.
     */
    public abstract ColorDao colorDao();
}
