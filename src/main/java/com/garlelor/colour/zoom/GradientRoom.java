package com.garlelor.colour.zoom;

import androidx.room.RoomDatabase;
import app.color.GradientDaoHolder;
import app.color.GradientDatabase;

/**
 * The gradients of gradient_color.db, copied on first use from the asset
 * database/gradient_color.db.
 * Room builds GradientRoom_Impl from this class; the one instance is kept in INSTANCE.
 */
public abstract class GradientRoom extends RoomDatabase {
    /**
     * Volatile so that an instance built on one thread is seen by the others.
     */
    public static volatile GradientRoom INSTANCE;
    /**
     * The companion that builds INSTANCE; callers name it either way.
     */
    public static final GradientDatabase Companion = new GradientDatabase();
    /**
     * typeConverters is the same object as Companion, not a separate set of converters.
     */
    public static final GradientDatabase typeConverters = Companion;

    /**
     * Each call returns the Impl's single DAO, built on first use.
     */
    public abstract GradientDaoHolder gradientDao();
}
