/*
 * A no-argument function object (arity 0 passed to Lambda) whose invoke opens a Room database from
 * the fragment's context and returns one of its DAOs. The index is fixed when built: 0 yields the
 * gradient DAO, and any other value, negative ones included, yields the palette DAO.
 */
package app.banner;

import android.content.Context;

import com.garlelor.colour.ui.match.MatchFragment;
import com.garlelor.colour.zoom.GradientRoom;
import com.garlelor.colour.zoom.PaletteRoom;

import app.color.GradientDatabase;
import app.color.PaletteDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the gradient (index 0) or palette DAO for MatchFragment.
 */
public final class RoomInstanceFactory extends Lambda implements Function0 {
    public final int index;
    public final MatchFragment fragment;

    public RoomInstanceFactory(MatchFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                GradientDatabase gradientDatabase = GradientRoom.Companion;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // invoke must run while it is.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return gradientDatabase.getDatabase(context).gradientDao();
            }
            default: {
                PaletteDatabase paletteDatabase = PaletteRoom.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return paletteDatabase.getDatabase(context).paletteDao();
            }
        }
    }
}
