package com.garlelor.colour.match.history;

import androidx.room.RoomDatabase;
import p3.MatchHistoryColorDao;

/**
 * The colours matched before, in match_history_color.db.
 * Room builds MatchHistoryColorRoom_Impl from this class; the one instance is kept in INSTANCE.
 */
public abstract class MatchHistoryColorRoom extends RoomDatabase {
    /**
     * Volatile so that an instance built on one thread is seen by the others.
     */
    public static volatile MatchHistoryColorRoom INSTANCE;
    /**
     * Guards the first build of INSTANCE.
     */
    public static final Object LOCK = new Object();

    /**
     * MatchHistoryColorRoom_Impl builds this DAO on the first call and returns the same object
     * afterwards.
     */
    public abstract MatchHistoryColorDao historyDao();
}
