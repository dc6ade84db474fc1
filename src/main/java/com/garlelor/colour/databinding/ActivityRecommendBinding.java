/*
 * Ties the activity_recommend layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the toolbar and the recycler by id and wraps them with that root. A
 * child missing from the layout makes bind throw instead of returning a binding with null fields.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

/**
 * Binds the recommend layout's LinearLayout root to its toolbar and recycler view.
 */
public final class ActivityRecommendBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recommendRecycler;

    private ActivityRecommendBinding(
            @NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar,
            @NonNull RecyclerView recommendRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recommendRecycler = recommendRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, and the root's layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, so the root itself comes back and bind
        // can run on it. The parent still supplies layout params for that root, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.activity_recommend, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break the id names the first view
        // that was not found.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recommend_recycler;
            RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecycler == null) {
                break missingId;
            }

            // The cast holds only while the layout's root is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivityRecommendBinding((LinearLayout) rootView, toolbar, recommendRecycler);
        }
        // For example, when recommend_recycler is absent, id still holds R.id.recommend_recycler
        // and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
