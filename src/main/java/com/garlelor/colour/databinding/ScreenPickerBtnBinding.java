/*
 * Wraps the screen_picker_btn layout so callers get its LinearLayout root and five child views as
 * typed fields instead of repeated lookups. Both inflate overloads lead to bind, which finds each
 * child by ID in a fixed order and builds an instance only when all are present. Because the
 * constructor is private, bind is the only way to get an instance. The fields are final and set
 * once, so a binding stays tied to the view tree it was made from.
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

public final class ScreenPickerBtnBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns the concrete LinearLayout type
     * rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final TextView btnColorText;

    @NonNull
    public final View btnColorView;

    @NonNull
    public final AppCompatImageView btnCopy;

    @NonNull
    public final AppCompatImageView btnShare;

    private ScreenPickerBtnBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClose,
            @NonNull TextView btnColorText, @NonNull View btnColorView,
            @NonNull AppCompatImageView btnCopy, @NonNull AppCompatImageView btnShare) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnColorText = btnColorText;
        this.btnColorView = btnColorView;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenPickerBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenPickerBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false because LayoutInflater would otherwise return parent instead of
        // the new root, and bind needs the root. Passing parent still lets it supply layout
        // params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.screen_picker_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenPickerBtnBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_color_text;
            TextView btnColorText = ViewBindings.findChildViewById(rootView, id);
            if (btnColorText == null) {
                break missingId;
            }

            id = R.id.btn_color_view;
            View btnColorView = ViewBindings.findChildViewById(rootView, id);
            if (btnColorView == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_share;
            AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            return new ScreenPickerBtnBinding((LinearLayout) rootView, btnClose, btnColorText, btnColorView, btnCopy,
                    btnShare);
        }
        // Reached only through a break. For example, if btn_copy is absent, id equals
        // R.id.btn_copy and the message ends with com.garlelor.colour:id/btn_copy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
