package com.garlelor.colour;

import com.garlelor.colour.zoom.CollectionColorZoom;
import com.garlelor.colour.zoom.GradientRoom;
import com.garlelor.colour.zoom.PaletteRoom;

/**
 * The Room singletons outlive a Robolectric test (the sandbox keeps app statics), so each test
 * starts by dropping them and opens its own databases.
 */
public final class FreshDatabases {
    private FreshDatabases() {
    }

    /**
     * Safe to call when nothing was opened. Each database is closed before its field is cleared,
     * so no connection stays open after the test ends.
     */
    public static void reset() {
        if (CollectionColorZoom.INSTANCE != null) {
            CollectionColorZoom.INSTANCE.close();
            CollectionColorZoom.INSTANCE = null;
        }
        if (PaletteRoom.INSTANCE != null) {
            PaletteRoom.INSTANCE.close();
            PaletteRoom.INSTANCE = null;
        }
        if (GradientRoom.INSTANCE != null) {
            GradientRoom.INSTANCE.close();
            GradientRoom.INSTANCE = null;
        }
    }
}
