package app.home.result;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garlelor.colour.ui.home.HomeFragment;
import com.garlelor.colour.zoom.CollectionColorZoom;
import com.garlelor.colour.zoom.ColorRoom;

import e4.CollectionZoomCompanion;
import e4.ColorRoomCompanion;

import q4.NoArgFunction;

import r4.LambdaBase;

/**
 * Lazily supplies a DAO from one of the two Room databases, chosen by type. Type 0 uses the
 * collection database and any other value uses the colour database.
 */
public final class ColorDaoProvider extends LambdaBase implements NoArgFunction {
    public final int type;
    public final HomeFragment fragment;

    public ColorDaoProvider(HomeFragment homeFragment, int type) {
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
                CollectionZoomCompanion collectionCompanion = CollectionColorZoom.Companion;
                Context context = fragment.requireContext();
                return collectionCompanion.getInstance(context).collectionDao();
            default:
                ColorRoomCompanion roomCompanion = ColorRoom.Companion;
                Context context2 = fragment.requireContext();
                return roomCompanion.getInstance(context2).colorDao();
        }
    }
}
