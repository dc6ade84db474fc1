/*
 * Binds the item_palette card, a MaterialCardView root with five text views: four colour entries
 * and t1. inflate creates the view tree, and bind looks up each text view by id in order, throwing
 * a NullPointerException that names the first missing one. Otherwise bind returns a binding whose
 * fields are all set. getRoot returns the card that bind cast from the given view.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;

public final class ItemPaletteBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView itemColor1;

    @NonNull
    public final TextView itemColor2;

    @NonNull
    public final TextView itemColor3;

    @NonNull
    public final TextView itemColor4;

    @NonNull
    public final TextView t1;

    private ItemPaletteBinding(@NonNull MaterialCardView rootView, @NonNull TextView itemColor1,
            @NonNull TextView itemColor2, @NonNull TextView itemColor3,
            @NonNull TextView itemColor4, @NonNull TextView t1) {
        this.rootView = rootView;
        this.itemColor1 = itemColor1;
        this.itemColor2 = itemColor2;
        this.itemColor3 = itemColor3;
        this.itemColor4 = itemColor4;
        this.t1 = t1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaletteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaletteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without receiving the view; addView below attaches it
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_palette, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaletteBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it still identifies the view not found;
        // if item_color3 is missing, item_color1 and item_color2 were found, and the checks stop
        // before item_color4 and t1.
        int id;
        missingId: {
            id = R.id.item_color1;
            TextView itemColor1 = ViewBindings.findChildViewById(rootView, id);
            if (itemColor1 == null) {
                break missingId;
            }

            id = R.id.item_color2;
            TextView itemColor2 = ViewBindings.findChildViewById(rootView, id);
            if (itemColor2 == null) {
                break missingId;
            }

            id = R.id.item_color3;
            TextView itemColor3 = ViewBindings.findChildViewById(rootView, id);
            if (itemColor3 == null) {
                break missingId;
            }

            id = R.id.item_color4;
            TextView itemColor4 = ViewBindings.findChildViewById(rootView, id);
            if (itemColor4 == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeeded, so a missing child is
            // reported before a wrong root type.
            return new ItemPaletteBinding((MaterialCardView) rootView, itemColor1, itemColor2,
                    itemColor3, itemColor4, t1);
        }
        // Converts the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
