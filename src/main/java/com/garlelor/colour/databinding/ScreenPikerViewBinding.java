/*
 * Binds the screen_piker_view layout, a RelativeLayout holding two RoundImageView children, a
 * PathView and a TextPathView, and exposes them as typed fields. inflate builds the tree and hands
 * it to bind, which looks up each required child by ID in order and throws on the first one that
 * is absent. The root itself is exposed twice, through getRoot and as screenPickRoot.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;
import com.garlelor.colour.screen.PathView;
import com.garlelor.colour.screen.TextPathView;
import com.garlelor.colour.view.RoundImageView;

public final class ScreenPikerViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView screenBoard;

    @NonNull
    public final RoundImageView screenColor;

    /**
     * Same object as rootView, because bind assigns it from the root rather than from a child
     * lookup.
     */
    @NonNull
    public final RelativeLayout screenPickRoot;

    @NonNull
    public final PathView screenPickerView;

    @NonNull
    public final TextPathView screenText;

    private ScreenPikerViewBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView screenBoard,
            @NonNull RoundImageView screenColor, @NonNull RelativeLayout screenPickRoot,
            @NonNull PathView screenPickerView, @NonNull TextPathView screenText) {
        this.rootView = rootView;
        this.screenBoard = screenBoard;
        this.screenColor = screenColor;
        this.screenPickRoot = screenPickRoot;
        this.screenPickerView = screenPickerView;
        this.screenText = screenText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenPikerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenPikerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects. When attachToParent is true the root is then added to parent, which must be
        // non-null.
        View root = inflater.inflate(R.layout.screen_piker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenPikerViewBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved, so the error path can name the failed lookup.
        int id;
        missingId: {
            id = R.id.screen_board;
            RoundImageView screenBoard = ViewBindings.findChildViewById(rootView, id);
            if (screenBoard == null) {
                break missingId;
            }

            id = R.id.screen_color;
            RoundImageView screenColor = ViewBindings.findChildViewById(rootView, id);
            if (screenColor == null) {
                break missingId;
            }

            // The root is used directly here with no lookup, so this step never breaks out. A root
            // that is not a RelativeLayout throws ClassCastException at this cast.
            RelativeLayout screenPickRoot = (RelativeLayout) rootView;

            id = R.id.screen_picker_view;
            PathView screenPickerView = ViewBindings.findChildViewById(rootView, id);
            if (screenPickerView == null) {
                break missingId;
            }

            id = R.id.screen_text;
            TextPathView screenText = ViewBindings.findChildViewById(rootView, id);
            if (screenText == null) {
                break missingId;
            }

            return new ScreenPikerViewBinding((RelativeLayout) rootView, screenBoard, screenColor, screenPickRoot,
                    screenPickerView, screenText);
        }
        // Only reached through a break, with id holding the failed lookup. For example, a missing
        // screen_text gives a message ending in com.garlelor.colour:id/screen_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
