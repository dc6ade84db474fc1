/*
 * Keeps two RecyclerView references and a caller-given variant. getRoot returns rootView for every
 * variant, so the layout's root is itself a RecyclerView.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TwoListBinding implements ViewBinding {

    public final int variant;
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public TwoListBinding(RecyclerView rootView, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return switch (this.variant) {
            default -> this.rootView;
        };
    }
}
