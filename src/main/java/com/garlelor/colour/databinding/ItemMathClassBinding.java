/*
 * Binds the item_math_class layout, a LinearLayout root with four LinearLayout children looked up
 * by id. inflate builds the view tree and hands it to bind, which must find all four children
 * before it builds the binding. If any child is absent, bind throws with that view's resource
 * name. The root is cast to LinearLayout only at construction, after every lookup has passed.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ItemMathClassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mathAndroid;

    @NonNull
    public final LinearLayout mathCollection;

    @NonNull
    public final LinearLayout mathMath;

    @NonNull
    public final LinearLayout mathWeb;

    private ItemMathClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mathAndroid,
            @NonNull LinearLayout mathCollection, @NonNull LinearLayout mathMath,
            @NonNull LinearLayout mathWeb) {
        this.rootView = rootView;
        this.mathAndroid = mathAndroid;
        this.mathCollection = mathCollection;
        this.mathMath = mathMath;
        this.mathWeb = mathWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMathClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMathClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching keeps the parent's layout params on the
        // root; the explicit addView below then attaches only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_math_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMathClassBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the order math_android, math_collection,
        // math_math, math_web decides which id is reported when several are missing.
        int id;
        missingId: {
            id = R.id.math_android;
            LinearLayout mathAndroid = ViewBindings.findChildViewById(rootView, id);
            if (mathAndroid == null) {
                break missingId;
            }

            id = R.id.math_collection;
            LinearLayout mathCollection = ViewBindings.findChildViewById(rootView, id);
            if (mathCollection == null) {
                break missingId;
            }

            id = R.id.math_math;
            LinearLayout mathMath = ViewBindings.findChildViewById(rootView, id);
            if (mathMath == null) {
                break missingId;
            }

            id = R.id.math_web;
            LinearLayout mathWeb = ViewBindings.findChildViewById(rootView, id);
            if (mathWeb == null) {
                break missingId;
            }

            // A root of another type fails here with ClassCastException, but only after all four
            // children were found.
            return new ItemMathClassBinding((LinearLayout) rootView, mathAndroid, mathCollection,
                    mathMath, mathWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
