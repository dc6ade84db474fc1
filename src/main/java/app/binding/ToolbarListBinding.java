/*
 * Binds a Toolbar and a RecyclerView under a CoordinatorLayout. The two constructors accept the
 * same arguments in different orders, picked by the argument types, and both take variant from the
 * caller. getRoot always returns coordinator, so variant affects no shown behaviour.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {

    public final int variant;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public ToolbarListBinding(CoordinatorLayout coordinator, Toolbar toolbar, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return switch (this.variant) {
            default -> this.coordinator;
        };
    }

    /**
     * Unlike the first constructor, this one takes the RecyclerView before the Toolbar.
     */
    public ToolbarListBinding(CoordinatorLayout coordinator, RecyclerView recyclerView, Toolbar toolbar, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
