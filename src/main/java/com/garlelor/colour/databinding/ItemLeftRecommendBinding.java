/*
 * Binds the item_left_recommend layout, whose LinearLayout root holds an image view and a text
 * view; its fields and lookups use the same ids as the item_left binding, and only the inflated
 * layout differs. inflate creates the tree, and bind verifies both children, failing on the first
 * one absent.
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

public final class ItemLeftRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root layout itself, held a second time under this name; bind casts rootView once for it
     * and again for the constructor.
     */
    @NonNull
    public final LinearLayout itemLeftBg;

    @NonNull
    public final AppCompatImageView itemLeftImg;

    @NonNull
    public final TextView itemLeftText;

    private ItemLeftRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLeftBg,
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
    public static ItemLeftRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeftRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used for layout params only; attaching happens below under attachToParent, so
        // a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_left_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeftRecommendBinding bind(@NonNull View rootView) {
        LinearLayout itemLeftBg = (LinearLayout) rootView;
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the
        // throw, with id left at the lookup that failed.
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

            return new ItemLeftRecommendBinding((LinearLayout) rootView, itemLeftBg, itemLeftImg,
                    itemLeftText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
