package com.garlelor.colour.zoom;

import androidx.room.RoomDatabase;
import app.color.PaletteDaoHolder;
import app.color.PaletteDatabase;

/**
 * The four-colour palettes of palette_color.db, copied on first use from the asset
 * database/palette_color.db.
 * Room builds PaletteRoom_Impl from this class; the one instance is kept in INSTANCE.
 */
public abstract class PaletteRoom extends RoomDatabase {
    /**
     * Volatile so that an instance built on one thread is seen by the others.
     */
    public static volatile PaletteRoom INSTANCE;
    /**
     * The companion that builds INSTANCE; callers name it either way.
     */
    public static final PaletteDatabase Companion = new PaletteDatabase();
    /**
     * typeConverters is the same object as Companion, not a separate set of converters.
     */
    public static final PaletteDatabase typeConverters = Companion;

    /**
     * Each call returns the Impl's single DAO, built on first use.
     */
    public abstract PaletteDaoHolder paletteDao();
}
