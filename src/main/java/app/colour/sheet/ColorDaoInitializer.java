/*
 * Produces, as a no-argument function, a data-access object chosen by a type code and tied to the
 * owner's context. invoke maps each code to one of four builders: colour (0, 3, 10, 11, 12),
 * gradient (1, 2, 7), palette (5, 6, 8) or collection (4, 9). Any other code returns owner itself.
 * Each builder casts owner to the class that its code expects and asks the matching database
 * provider for its DAO, so type and owner must be paired consistently at construction.
 */
package app.colour.sheet;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.color.ColorDao;
import app.color.ColorDatabaseProvider;
import app.color.ColorRoomProvider;
import app.color.GradientDaoHolder;
import app.color.GradientDatabase;
import app.color.LikeColorDao;
import app.color.PaletteDaoHolder;
import app.color.PaletteDatabase;
import app.ui.collection.CollectionFragment;
import app.ui.collection.GradientCollectionFragment;
import app.ui.collection.PaletteCollectionFragment;

import com.garlelor.colour.gradient.GradientActivity;
import com.garlelor.colour.gradient.GradientMoreActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.ui.activity.PaletteMoreActivity;
import com.garlelor.colour.ui.colors.ChinaColorActivity;
import com.garlelor.colour.ui.colors.JapanColorActivity;
import com.garlelor.colour.ui.colors.WebColorActivity;
import com.garlelor.colour.zoom.CollectionColorZoom;
import com.garlelor.colour.zoom.ColorRoom;
import com.garlelor.colour.zoom.GradientRoom;
import com.garlelor.colour.zoom.PaletteRoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorDaoInitializer extends Lambda implements Function0 {
    /**
     * Selects both which DAO invoke returns and which class owner is cast to.
     */
    public final int type;
    /**
     * Either an Activity, passed directly as the Context, or a Fragment whose requireContext() is
     * used, depending on type.
     */
    public final Object owner;

    public ColorDaoInitializer(int i, Object obj) {
        super(0);
        this.type = i;
        this.owner = obj;
    }

    /**
     * Code 4 passes the ColorDetailActivity itself as the Context. Every other code, in practice 9
     * through invoke, is treated as a CollectionFragment; both paths return the collection DAO
     * from CollectionColorZoom's provider.
     */
    public final LikeColorDao collectionState() {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 4:
                return CollectionColorZoom.typeConverters.getDatabase((ColorDetailActivity) owner).collectionDao();
            default:
                {
                    ColorDatabaseProvider colorDatabaseProvider = CollectionColorZoom.typeConverters;
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached, so this path works only while it is attached.
                    Context requireContext = ((CollectionFragment) owner).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return colorDatabaseProvider.getDatabase(requireContext).collectionDao();
                }
        }
    }

    /**
     * Codes 0 and 3 reach the colour database through a fragment's requireContext(), and 0 also
     * needs the owner to be a MoreColorDialog. Codes 10 and 11 pass the China and Japan colour
     * activities directly. The default, reached by 12 from invoke, casts to WebColorActivity, so
     * any other code called directly throws ClassCastException unless the owner is that activity.
     */
    public final ColorDao colorState() {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    ColorRoomProvider colorRoomProvider = ColorRoom.typeConverters;
                    Context requireContext = ((MoreColorDialog) owner).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return colorRoomProvider.getDatabase(requireContext).colorDao();
                }
            case 3:
                {
                    ColorRoomProvider colorRoomProvider = ColorRoom.typeConverters;
                    Context requireContext = ((Fragment) owner).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return colorRoomProvider.getDatabase(requireContext).colorDao();
                }
            case 10:
                return ColorRoom.typeConverters.getDatabase((ChinaColorActivity) owner).colorDao();
            case 11:
                return ColorRoom.typeConverters.getDatabase((JapanColorActivity) owner).colorDao();
            default:
                return ColorRoom.typeConverters.getDatabase((WebColorActivity) owner).colorDao();
        }
    }

    /**
     * Codes 1 and 2 pass the gradient activities as the Context; the default, 7 through invoke,
     * expects a GradientCollectionFragment that is attached.
     */
    public final GradientDaoHolder gradientState() {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 1:
                return GradientRoom.typeConverters.getDatabase((GradientActivity) owner).gradientDao();
            case 2:
                return GradientRoom.typeConverters.getDatabase((GradientMoreActivity) owner).gradientDao();
            default:
                {
                    GradientDatabase gradientDatabase = GradientRoom.typeConverters;
                    Context requireContext = ((GradientCollectionFragment) owner).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return gradientDatabase.getDatabase(requireContext).gradientDao();
                }
        }
    }

    /**
     * Codes 5 and 6 pass the palette activities; the default, 8 through invoke, goes through
     * PaletteCollectionFragment.requireContext().
     */
    public final PaletteDaoHolder paletteState() {
        int type = this.type;
        Object owner = this.owner;
        switch (type) {
            case 5:
                return PaletteRoom.typeConverters.getDatabase((PaletteActivity) owner).paletteDao();
            case 6:
                return PaletteRoom.typeConverters.getDatabase((PaletteMoreActivity) owner).paletteDao();
            default:
                {
                    PaletteDatabase paletteDatabase = PaletteRoom.typeConverters;
                    Context requireContext = ((PaletteCollectionFragment) owner).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return paletteDatabase.getDatabase(requireContext).paletteDao();
                }
        }
    }

    @Override
    public final Object invoke() {
        // Each code from 0 to 12 reaches a builder that switches on the same type again; e.g. type
        // 7 goes to gradientState, misses cases 1 and 2 there, and lands in its
        // GradientCollectionFragment default.
        switch (this.type) {
            case 0:
                return colorState();
            case 1:
                return gradientState();
            case 2:
                return gradientState();
            case 3:
                return colorState();
            case 4:
                return collectionState();
            case 5:
                return paletteState();
            case 6:
                return paletteState();
            case 7:
                return gradientState();
            case 8:
                return paletteState();
            case 9:
                return collectionState();
            case 10:
                return colorState();
            case 11:
                return colorState();
            case 12:
                return colorState();
            // Codes outside 0 to 12 return owner unchanged, with no cast and no database access.
            default:
                return this.owner;
        }
    }
}
