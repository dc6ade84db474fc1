/*
 * Wraps a single-button layout in a typed handle: inflate turns the item_hex layout into a view
 * and passes it to bind, which casts it and stores it. The root button is the only view, so
 * getRoot and itemHexName return the same object.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.garlelor.colour.R;

public final class ItemHexBinding implements ViewBinding {
    @NonNull
    private final AppCompatButton rootView;

    @NonNull
    public final AppCompatButton itemHexName;

    private ItemHexBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton itemHexName) {
        this.rootView = rootView;
        this.itemHexName = itemHexName;
    }

    @Override
    @NonNull
    public AppCompatButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params, while
        // attaching stays under attachToParent; when that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_hex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHexBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatButton itemHexName = (AppCompatButton) rootView;

        return new ItemHexBinding((AppCompatButton) rootView, itemHexName);
    }
}
