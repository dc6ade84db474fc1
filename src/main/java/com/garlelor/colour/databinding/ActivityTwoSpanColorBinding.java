/*
 * Wraps the activity_two_span_color layout in typed view references: inflate builds the tree, bind
 * finds the recycler and the toolbar under the root, and the private constructor stores them. The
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

public final class ActivityTwoSpanColorBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final RecyclerView twoColorRecycler;

    public final Toolbar twoColorToolbar;

    private ActivityTwoSpanColorBinding(
            CoordinatorLayout rootView,
            RecyclerView twoColorRecycler,
            Toolbar twoColorToolbar) {
        this.rootView = rootView;
        this.twoColorRecycler = twoColorRecycler;
        this.twoColorToolbar = twoColorToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityTwoSpanColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTwoSpanColorBinding inflate(
            LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only after inflating with attach false, so bind gets the
        // layout's root and not the parent. parent still supplies layout params, and it must be
        // non-null when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.activity_two_span_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTwoSpanColorBinding bind(android.view.View rootView) {
        int id;
        // Unlike the palette binding, the recycler is checked before the toolbar, so if both are
        // missing the message names two_color_recycler. A break leaves id on the failed lookup for
        // the throw below.
        missingId: {
            id = R.id.two_color_recycler;
            RecyclerView twoColorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (twoColorRecycler == null) {
                break missingId;
            }

            id = R.id.two_color_toolbar;
            Toolbar twoColorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (twoColorToolbar == null) {
                break missingId;
            }

            return new ActivityTwoSpanColorBinding(
                    (CoordinatorLayout) rootView, twoColorRecycler, twoColorToolbar);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
