/*
 * Produces, as a no-argument function, one of three objects for a SpreadColorDialog, chosen by
 * type. Type 0 gives the collection DAO from CollectionColorZoom's provider, 1 gives the colour
 * DAO from ColorRoom's provider, and any other value gives a NoSnapSmoothScroller. Each branch
 * uses the dialog's requireContext(), which throws when the dialog is not attached.
 */
package app.colour.sheet;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.color.ColorDatabaseProvider;
import app.color.ColorRoomProvider;

import com.garlelor.colour.zoom.CollectionColorZoom;
import com.garlelor.colour.zoom.ColorRoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollerProvider extends Lambda implements Function0 {
    public final int type;
    public final SpreadColorDialog dialog;

    public ScrollerProvider(SpreadColorDialog spreadColorDialog, int i) {
        super(0);
        this.type = i;
        this.dialog = spreadColorDialog;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Fragment fragment = this.dialog;
        switch (type) {
            case 0:
                {
                    ColorDatabaseProvider colorDatabaseProvider = CollectionColorZoom.typeConverters;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return colorDatabaseProvider.getDatabase(requireContext).collectionDao();
                }
            case 1:
                {
                    ColorRoomProvider colorRoomProvider = ColorRoom.typeConverters;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return colorRoomProvider.getDatabase(requireContext).colorDao();
                }
            // Any type other than 0 or 1 lands here and builds a new scroller on every call, since
            // nothing is kept in this class.
            default:
                {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    return new NoSnapSmoothScroller(requireContext);
                }
        }
    }
}
