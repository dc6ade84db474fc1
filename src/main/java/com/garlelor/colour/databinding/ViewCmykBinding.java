/*
 * Binds the view_cmyk layout and exposes its four CircularProgressIndicator widgets and five
 * TextView widgets as typed fields on a ConstraintLayout root. Most IDs come in pairs, such as
 * cmy_black and cmy_black_num, plus one extra TextView, cmy_cyan_t. inflate builds the tree, and
 * bind resolves the nine children in order. bind refuses to build a binding if any child is
 * missing.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlelor.colour.R;

public final class ViewCmykBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator cmyBlack;

    @NonNull
    public final TextView cmyBlackNum;

    @NonNull
    public final CircularProgressIndicator cmyCyan;

    @NonNull
    public final TextView cmyCyanNum;

    @NonNull
    public final TextView cmyCyanT;

    @NonNull
    public final CircularProgressIndicator cmyMagenta;

    @NonNull
    public final TextView cmyMagentaNum;

    @NonNull
    public final CircularProgressIndicator cmyYellow;

    @NonNull
    public final TextView cmyYellowNum;

    /**
     * Private. bind is the only caller, and it passes the root plus the nine views in declaration
     * order.
     */
    private ViewCmykBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator cmyBlack,
            @NonNull TextView cmyBlackNum, @NonNull CircularProgressIndicator cmyCyan,
            @NonNull TextView cmyCyanNum, @NonNull TextView cmyCyanT, @NonNull CircularProgressIndicator cmyMagenta,
            @NonNull TextView cmyMagentaNum, @NonNull CircularProgressIndicator cmyYellow,
            @NonNull TextView cmyYellowNum) {
        this.rootView = rootView;
        this.cmyBlack = cmyBlack;
        this.cmyBlackNum = cmyBlackNum;
        this.cmyCyan = cmyCyan;
        this.cmyCyanNum = cmyCyanNum;
        this.cmyCyanT = cmyCyanT;
        this.cmyMagenta = cmyMagenta;
        this.cmyMagentaNum = cmyMagentaNum;
        this.cmyYellow = cmyYellow;
        this.cmyYellowNum = cmyYellowNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCmykBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCmykBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root itself, and the optional
        // parent only contributes layout params. If attachToParent is true, the root is then added
        // to parent, which must not be null.
        View root = inflater.inflate(R.layout.view_cmyk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCmykBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved; the error path after the block reads it to name the
        // missing view.
        int id;
        missingId: {
            id = R.id.cmy_black;
            CircularProgressIndicator cmyBlack = ViewBindings.findChildViewById(rootView, id);
            if (cmyBlack == null) {
                break missingId;
            }

            id = R.id.cmy_black_num;
            TextView cmyBlackNum = ViewBindings.findChildViewById(rootView, id);
            if (cmyBlackNum == null) {
                break missingId;
            }

            id = R.id.cmy_cyan;
            CircularProgressIndicator cmyCyan = ViewBindings.findChildViewById(rootView, id);
            if (cmyCyan == null) {
                break missingId;
            }

            id = R.id.cmy_cyan_num;
            TextView cmyCyanNum = ViewBindings.findChildViewById(rootView, id);
            if (cmyCyanNum == null) {
                break missingId;
            }

            // cmy_cyan_t is required like every other ID, so a layout without it fails binding
            // even when all four indicators exist.
            id = R.id.cmy_cyan_t;
            TextView cmyCyanT = ViewBindings.findChildViewById(rootView, id);
            if (cmyCyanT == null) {
                break missingId;
            }

            id = R.id.cmy_magenta;
            CircularProgressIndicator cmyMagenta = ViewBindings.findChildViewById(rootView, id);
            if (cmyMagenta == null) {
                break missingId;
            }

            id = R.id.cmy_magenta_num;
            TextView cmyMagentaNum = ViewBindings.findChildViewById(rootView, id);
            if (cmyMagentaNum == null) {
                break missingId;
            }

            id = R.id.cmy_yellow;
            CircularProgressIndicator cmyYellow = ViewBindings.findChildViewById(rootView, id);
            if (cmyYellow == null) {
                break missingId;
            }

            id = R.id.cmy_yellow_num;
            TextView cmyYellowNum = ViewBindings.findChildViewById(rootView, id);
            if (cmyYellowNum == null) {
                break missingId;
            }

            // Reached only after all nine lookups return non-null; the root cast requires a
            // ConstraintLayout.
            return new ViewCmykBinding((ConstraintLayout) rootView, cmyBlack, cmyBlackNum, cmyCyan, cmyCyanNum,
                    cmyCyanT, cmyMagenta, cmyMagentaNum, cmyYellow, cmyYellowNum);
        }
        // Example: with cmy_magenta_num absent, the earlier five lookups succeed, id is
        // R.id.cmy_magenta_num, and the message ends with com.garlelor.colour:id/cmy_magenta_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
