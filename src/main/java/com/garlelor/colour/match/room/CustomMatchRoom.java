package com.garlelor.colour.match.room;

import androidx.room.RoomDatabase;
import colormatch.db.ColorMatchDao;

/**
 * The user's own match colours, in custom_match_color2.db.
 * Room builds CustomMatchRoom_Impl from this class; the one instance is kept in INSTANCE.
 */
public abstract class CustomMatchRoom extends RoomDatabase {
    /**
     * Volatile so that an instance built on one thread is seen by the others.
     */
    public static volatile CustomMatchRoom INSTANCE;
    /**
     * Guards the first build of INSTANCE.
     */
    public static final Object LOCK = new Object();

    /**
     * CustomMatchRoom_Impl builds this DAO on the first call and returns the same object
     * afterwards.
     */
    public abstract ColorMatchDao colorMatchDao();
}
