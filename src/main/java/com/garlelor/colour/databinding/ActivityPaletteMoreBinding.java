/*
 * Wraps the activity_palette_more layout in typed view references: inflate builds the tree, bind
 * finds the toolbar and the recycler under the root, and the private constructor stores them. The
 * root must be a CoordinatorLayout, or the cast in bind throws a ClassCastException.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ActivityPaletteMoreBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final Toolbar paletteMoreToolbar;

    public final RecyclerView paletteRecycler;

    private ActivityPaletteMoreBinding(
            CoordinatorLayout rootView,
            Toolbar paletteMoreToolbar,
            RecyclerView paletteRecycler) {
        this.rootView = rootView;
        this.paletteMoreToolbar = paletteMoreToolbar;
        this.paletteRecycler = paletteRecycler;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPaletteMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaletteMoreBinding inflate(
            LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach false and added by hand afterwards, so bind receives
        // the layout's own root rather than the parent, while parent still shapes the layout
        // params. attachToParent true needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.activity_palette_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaletteMoreBinding bind(android.view.View rootView) {
        int id;
        // A break exits with id still holding the lookup that failed, so the error names the first
        // missing view. For example, a found toolbar and an absent recycler give a message ending
        // in id/palette_recycler.
        missingId: {
            id = R.id.palette_more_toolbar;
            Toolbar paletteMoreToolbar = ViewBindings.findChildViewById(rootView, id);
            if (paletteMoreToolbar == null) {
                break missingId;
            }

            id = R.id.palette_recycler;
            RecyclerView paletteRecycler = ViewBindings.findChildViewById(rootView, id);
            if (paletteRecycler == null) {
                break missingId;
            }

            return new ActivityPaletteMoreBinding(
                    (CoordinatorLayout) rootView, paletteMoreToolbar, paletteRecycler);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
