/*
 * Lazily supplies a Room DAO for a HomeFragment as a zero-argument Kotlin function. invoke looks
 * up a database from the fragment's context and returns its collection DAO when type is 0, or its
 * color DAO for any other type.
 */
package app.home.result;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garlelor.colour.ui.home.HomeFragment;
import com.garlelor.colour.zoom.CollectionColorZoom;
import com.garlelor.colour.zoom.ColorRoom;

import app.color.ColorDatabaseProvider;
import app.color.ColorRoomProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorDaoProvider extends Lambda implements Function0 {
    public final int type;
    public final HomeFragment fragment;

    public ColorDaoProvider(HomeFragment homeFragment, int type) {
        // Arity 0 matches Function0, which invoke implements.
        super(0);
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                ColorDatabaseProvider collectionCompanion = CollectionColorZoom.typeConverters;
                // requireContext throws IllegalStateException if the fragment is detached, so
                // invoke must run while the fragment is attached.
                Context context = fragment.requireContext();
                return collectionCompanion.getDatabase(context).collectionDao();
            default:
                ColorRoomProvider roomCompanion = ColorRoom.typeConverters;
                Context context2 = fragment.requireContext();
                return roomCompanion.getDatabase(context2).colorDao();
        }
    }
}
