package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_graphic_choice: the root, the shape list and the close button. variant is the
 * number the caller passes to tell the layout apart.
 */
public final class GraphicChoiceBinding implements ViewBinding {
    public final ViewGroup root;
    public final View recycler;
    public final int variant;
    public final View closeButton;

    /**
     * Holds the views as given, with no lookup or check, so the caller must pass the views of
     * dialog_graphic_choice.
     */
    public GraphicChoiceBinding(ViewGroup root, View recycler, int variant, View closeButton) {
        this.root = root;
        this.recycler = recycler;
        this.variant = variant;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
