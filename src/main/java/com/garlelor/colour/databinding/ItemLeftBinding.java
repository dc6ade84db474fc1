/*
 * Binds the item_left layout, a LinearLayout root holding an image view and a text view. inflate
 * builds the layout, and bind checks that both children exist, so every instance has all three
 * fields set; itemLeftBg is the root itself.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ItemLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLeftBg;

    @NonNull
    public final AppCompatImageView itemLeftImg;

    @NonNull
    public final TextView itemLeftText;

    private ItemLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLeftBg,
            @NonNull AppCompatImageView itemLeftImg, @NonNull TextView itemLeftText) {
        this.rootView = rootView;
        this.itemLeftBg = itemLeftBg;
        this.itemLeftImg = itemLeftImg;
        this.itemLeftText = itemLeftText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeftBinding bind(@NonNull View rootView) {
        LinearLayout itemLeftBg = (LinearLayout) rootView;
        // id is updated before each lookup, so on a break it names the missing child:
        // item_left_img is checked before item_left_text, and only the first one absent is
        // reported.
        int id;
        missingId: {
            id = R.id.item_left_img;
            AppCompatImageView itemLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (itemLeftImg == null) {
                break missingId;
            }

            id = R.id.item_left_text;
            TextView itemLeftText = ViewBindings.findChildViewById(rootView, id);
            if (itemLeftText == null) {
                break missingId;
            }

            return new ItemLeftBinding((LinearLayout) rootView, itemLeftBg, itemLeftImg, itemLeftText);
        }
        // getResourceName maps the id to its package:type/entry form, so the thrown
        // NullPointerException names the absent view, such as <package>:id/item_left_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
