package app.colour.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a small sheet: its root and four children in the order the caller passes them.
 * variant tells the layouts apart (2: dialog_get_copy_color, 4: dialog_random_color).
 */
public final class DialogBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final int variant;

    /**
     * Nothing is looked up or checked here: which child sits in each slot depends only on the
     * caller, so readers must know the variant before casting.
     */
    public DialogBinding(ViewGroup rootView, View firstView, View secondView, View thirdView,
            View fourthView, int variant) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
