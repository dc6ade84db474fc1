/*
 * Binds the view_floatbtn layout, exposing ten MaterialButton children and a ConstraintLayout
 * Group, fab_group, as fields on a ConstraintLayout root. Both inflate overloads build the tree
 * and call bind, which resolves the eleven IDs in a fixed order and throws for the first one that
 * is absent. The button IDs are the nine used by the test layout plus color_jinyin. The two
 * bindings therefore use the same R.id constants, but each searches only its own tree.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class ViewFloatbtnBinding implements ViewBinding {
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
    public final MaterialButton colorJinyin;

    @NonNull
    public final MaterialButton colorRed;

    @NonNull
    public final MaterialButton colorWater;

    @NonNull
    public final MaterialButton colorYellow;

    /**
     * A ConstraintLayout Group is a helper that sets visibility and elevation for the views it
     * references together. It must still be found by ID like the buttons.
     */
    @NonNull
    public final Group fabGroup;

    private ViewFloatbtnBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton colorBlack,
            @NonNull MaterialButton colorBlue, @NonNull MaterialButton colorCang,
            @NonNull MaterialButton colorChoice, @NonNull MaterialButton colorGray, @NonNull MaterialButton colorGreen,
            @NonNull MaterialButton colorJinyin, @NonNull MaterialButton colorRed,
            @NonNull MaterialButton colorWater, @NonNull MaterialButton colorYellow, @NonNull Group fabGroup) {
        this.rootView = rootView;
        this.colorBlack = colorBlack;
        this.colorBlue = colorBlue;
        this.colorCang = colorCang;
        this.colorChoice = colorChoice;
        this.colorGray = colorGray;
        this.colorGreen = colorGreen;
        this.colorJinyin = colorJinyin;
        this.colorRed = colorRed;
        this.colorWater = colorWater;
        this.colorYellow = colorYellow;
        this.fabGroup = fabGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatbtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflate: no parent, so no layout params come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatbtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is the layout root that bind needs. Attaching
        // afterwards with addView requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_floatbtn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatbtnBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the error path can name it.
        int id;
        missingId: {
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

            // color_jinyin sits between color_green and color_red in the lookup order, so a layout
            // missing both it and color_red reports color_jinyin.
            id = R.id.color_jinyin;
            MaterialButton colorJinyin = ViewBindings.findChildViewById(rootView, id);
            if (colorJinyin == null) {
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

            // fab_group is checked last; if all ten buttons exist but the Group does not, binding
            // still fails.
            id = R.id.fab_group;
            Group fabGroup = ViewBindings.findChildViewById(rootView, id);
            if (fabGroup == null) {
                break missingId;
            }

            // Reached only once all eleven lookups succeed; the root must be a ConstraintLayout
            // for this cast.
            return new ViewFloatbtnBinding((ConstraintLayout) rootView, colorBlack, colorBlue, colorCang, colorChoice,
                    colorGray, colorGreen, colorJinyin, colorRed, colorWater, colorYellow, fabGroup);
        }
        // For example, a missing color_water leaves id as R.id.color_water and gives a message
        // ending in com.garlelor.colour:id/color_water, since getResourceName turns the int back
        // into package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
