/*
 * Gives typed access to the views of the item_japan_color card layout: inflate builds the view
 * tree, and bind looks up each required child by id, throwing if one is absent. The root
 * MaterialCardView is stored twice, as rootView and as chinaColorCard. bind casts it before any
 * lookup, so a root of another type fails with ClassCastException. The three progress indicators
 * and four text views are found among the root's descendants.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlelor.colour.R;

public final class ItemJapanColorBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView; bind assigns both from the one cast root.
     */
    @NonNull
    public final MaterialCardView chinaColorCard;

    @NonNull
    public final LinearProgressIndicator colorB;

    @NonNull
    public final LinearProgressIndicator colorG;

    @NonNull
    public final TextView colorHexName;

    @NonNull
    public final TextView colorId;

    @NonNull
    public final TextView colorName;

    @NonNull
    public final TextView colorName2;

    @NonNull
    public final LinearProgressIndicator colorR;

    private ItemJapanColorBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView chinaColorCard, @NonNull LinearProgressIndicator colorB,
            @NonNull LinearProgressIndicator colorG, @NonNull TextView colorHexName,
            @NonNull TextView colorId, @NonNull TextView colorName, @NonNull TextView colorName2,
            @NonNull LinearProgressIndicator colorR) {
        this.rootView = rootView;
        this.chinaColorCard = chinaColorCard;
        this.colorB = colorB;
        this.colorG = colorG;
        this.colorHexName = colorHexName;
        this.colorId = colorId;
        this.colorName = colorName;
        this.colorName2 = colorName2;
        this.colorR = colorR;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJapanColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJapanColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params;
        // attaching is done below only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_japan_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJapanColorBinding bind(@NonNull View rootView) {
        MaterialCardView chinaColorCard = (MaterialCardView) rootView;
        // Each lookup sets id first, so after a break it still holds the id of the view that was
        // not found; lookups run in a fixed order from color_b to color_r, and only the first
        // missing one is reported.
        int id;
        missingId: {
            id = R.id.color_b;
            LinearProgressIndicator colorB = ViewBindings.findChildViewById(rootView, id);
            if (colorB == null) {
                break missingId;
            }

            id = R.id.color_g;
            LinearProgressIndicator colorG = ViewBindings.findChildViewById(rootView, id);
            if (colorG == null) {
                break missingId;
            }

            id = R.id.color_hex_name;
            TextView colorHexName = ViewBindings.findChildViewById(rootView, id);
            if (colorHexName == null) {
                break missingId;
            }

            id = R.id.color_id;
            TextView colorId = ViewBindings.findChildViewById(rootView, id);
            if (colorId == null) {
                break missingId;
            }

            id = R.id.color_name;
            TextView colorName = ViewBindings.findChildViewById(rootView, id);
            if (colorName == null) {
                break missingId;
            }

            id = R.id.color_name2;
            TextView colorName2 = ViewBindings.findChildViewById(rootView, id);
            if (colorName2 == null) {
                break missingId;
            }

            id = R.id.color_r;
            LinearProgressIndicator colorR = ViewBindings.findChildViewById(rootView, id);
            if (colorR == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view, so every field of the binding is
            // non-null.
            return new ItemJapanColorBinding((MaterialCardView) rootView, chinaColorCard, colorB,
                    colorG, colorHexName, colorId, colorName, colorName2, colorR);
        }
        // getResourceName turns the numeric id into a package:type/entry name; for example, a
        // missing color_g gives a message ending in <package>:id/color_g.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
