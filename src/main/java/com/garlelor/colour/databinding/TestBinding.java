/*
 * Binds the test layout, whose ConstraintLayout root holds nine MaterialButton children, and
 * exposes each button as a public final field. Both inflate overloads build the tree and then
 * delegate to bind. bind fetches the buttons one by one in a fixed order and stops at the first ID
 * it cannot find. Because the constructor is private, every instance comes from bind with all nine
 * buttons non-null.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class TestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton colorBlack;

    @NonNull
    public final MaterialButton colorBlue;

    @NonNull
    public final MaterialButton colorCang;

    @NonNull
    public final MaterialButton colorChoice;

    @NonNull
    public final MaterialButton colorGray;

    @NonNull
    public final MaterialButton colorGreen;

    @NonNull
    public final MaterialButton colorRed;

    @NonNull
    public final MaterialButton colorWater;

    @NonNull
    public final MaterialButton colorYellow;

    /**
     * Called only from bind after every lookup has succeeded, so each argument is non-null as
     * annotated.
     */
    private TestBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton colorBlack,
            @NonNull MaterialButton colorBlue, @NonNull MaterialButton colorCang,
            @NonNull MaterialButton colorChoice, @NonNull MaterialButton colorGray, @NonNull MaterialButton colorGreen,
            @NonNull MaterialButton colorRed, @NonNull MaterialButton colorWater,
            @NonNull MaterialButton colorYellow) {
        this.rootView = rootView;
        this.colorBlack = colorBlack;
        this.colorBlue = colorBlue;
        this.colorCang = colorCang;
        this.colorChoice = colorChoice;
        this.colorGray = colorGray;
        this.colorGreen = colorGreen;
        this.colorRed = colorRed;
        this.colorWater = colorWater;
        this.colorYellow = colorYellow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: with a null parent, the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. With true, LayoutInflater
        // would return parent and bind would search the wrong view. Attaching happens explicitly
        // on the next lines, which needs a non-null parent.
        View root = inflater.inflate(R.layout.test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still identifies the button that was not
        // found.
        int id;
        missingId: {
            // Lookups run in this order, so when several IDs are missing only the first one,
            // counting from color_black, is reported.
            id = R.id.color_black;
            MaterialButton colorBlack = ViewBindings.findChildViewById(rootView, id);
            if (colorBlack == null) {
                break missingId;
            }

            id = R.id.color_blue;
            MaterialButton colorBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorBlue == null) {
                break missingId;
            }

            id = R.id.color_cang;
            MaterialButton colorCang = ViewBindings.findChildViewById(rootView, id);
            if (colorCang == null) {
                break missingId;
            }

            id = R.id.color_choice;
            MaterialButton colorChoice = ViewBindings.findChildViewById(rootView, id);
            if (colorChoice == null) {
                break missingId;
            }

            id = R.id.color_gray;
            MaterialButton colorGray = ViewBindings.findChildViewById(rootView, id);
            if (colorGray == null) {
                break missingId;
            }

            id = R.id.color_green;
            MaterialButton colorGreen = ViewBindings.findChildViewById(rootView, id);
            if (colorGreen == null) {
                break missingId;
            }

            id = R.id.color_red;
            MaterialButton colorRed = ViewBindings.findChildViewById(rootView, id);
            if (colorRed == null) {
                break missingId;
            }

            id = R.id.color_water;
            MaterialButton colorWater = ViewBindings.findChildViewById(rootView, id);
            if (colorWater == null) {
                break missingId;
            }

            id = R.id.color_yellow;
            MaterialButton colorYellow = ViewBindings.findChildViewById(rootView, id);
            if (colorYellow == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException even though all buttons were found.
            return new TestBinding((ConstraintLayout) rootView, colorBlack, colorBlue, colorCang, colorChoice,
                    colorGray, colorGreen, colorRed, colorWater, colorYellow);
        }
        // For example, if color_gray is missing, id is R.id.color_gray and the thrown message ends
        // with com.garlelor.colour:id/color_gray.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
