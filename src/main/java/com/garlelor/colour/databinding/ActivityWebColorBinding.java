/*
 * Wraps the activity_web_color layout in typed view references: inflate builds the tree, bind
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

public final class ActivityWebColorBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final RecyclerView webColorRecycler;

    public final Toolbar webColorToolbar;

    private ActivityWebColorBinding(
            CoordinatorLayout rootView,
            RecyclerView webColorRecycler,
            Toolbar webColorToolbar) {
        this.rootView = rootView;
        this.webColorRecycler = webColorRecycler;
        this.webColorToolbar = webColorToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityWebColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebColorBinding inflate(
            LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the root by hand makes bind see the layout's
        // root rather than parent. attachToParent true requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.activity_web_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebColorBinding bind(android.view.View rootView) {
        int id;
        // The first null lookup breaks out with id still set to it. For example, a found recycler
        // and a missing toolbar give a message ending in id/web_color_toolbar.
        missingId: {
            id = R.id.web_color_recycler;
            RecyclerView webColorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (webColorRecycler == null) {
                break missingId;
            }

            id = R.id.web_color_toolbar;
            Toolbar webColorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (webColorToolbar == null) {
                break missingId;
            }

            return new ActivityWebColorBinding(
                    (CoordinatorLayout) rootView, webColorRecycler, webColorToolbar);
        }
        // getResourceName gives the full package:id/entry name, so the message names the view
        // rather than showing its integer ID.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
