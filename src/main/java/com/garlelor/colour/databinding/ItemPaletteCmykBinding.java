/*
 * Binds the item_palette_cmyk layout, whose ConstraintLayout root holds four matching groups named
 * c, m, y and k. Each group is a LinearLayoutCompat container with an add button, a subtract
 * button and an EditText, giving sixteen child views. inflate builds the view tree and passes it
 * to bind, which looks every child up by id and throws a NullPointerException naming the first one
 * not found. The constructor receives all sixteen plus the root, so an instance only exists when
 * every view was present.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class ItemPaletteCmykBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Container of the c group; its add and subtract buttons and EditText follow in the fields
     * below, and the k, m and y groups repeat the same four-view pattern.
     */
    @NonNull
    public final LinearLayoutCompat c;

    @NonNull
    public final MaterialButton cBtnAdd;

    @NonNull
    public final MaterialButton cBtnSub;

    @NonNull
    public final EditText cEdit;

    @NonNull
    public final LinearLayoutCompat k;

    @NonNull
    public final MaterialButton kBtnAdd;

    @NonNull
    public final MaterialButton kBtnSub;

    @NonNull
    public final EditText kEdit;

    @NonNull
    public final LinearLayoutCompat m;

    @NonNull
    public final MaterialButton mBtnAdd;

    @NonNull
    public final MaterialButton mBtnSub;

    @NonNull
    public final EditText mEdit;

    @NonNull
    public final LinearLayoutCompat y;

    @NonNull
    public final MaterialButton yBtnAdd;

    @NonNull
    public final MaterialButton yBtnSub;

    @NonNull
    public final EditText yEdit;

    /**
     * Takes the arguments in group order c, k, m, y and, within each group, container, add,
     * subtract, edit. This order must match the call at the end of bind, since many arguments
     * share a type and a swap would still compile.
     */
    private ItemPaletteCmykBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat c, @NonNull MaterialButton cBtnAdd,
            @NonNull MaterialButton cBtnSub, @NonNull EditText cEdit, @NonNull LinearLayoutCompat k,
            @NonNull MaterialButton kBtnAdd, @NonNull MaterialButton kBtnSub,
            @NonNull EditText kEdit, @NonNull LinearLayoutCompat m, @NonNull MaterialButton mBtnAdd,
            @NonNull MaterialButton mBtnSub, @NonNull EditText mEdit,
            @NonNull LinearLayoutCompat y, @NonNull MaterialButton yBtnAdd,
            @NonNull MaterialButton yBtnSub, @NonNull EditText yEdit) {
        this.rootView = rootView;
        this.c = c;
        this.cBtnAdd = cBtnAdd;
        this.cBtnSub = cBtnSub;
        this.cEdit = cEdit;
        this.k = k;
        this.kBtnAdd = kBtnAdd;
        this.kBtnSub = kBtnSub;
        this.kEdit = kEdit;
        this.m = m;
        this.mBtnAdd = mBtnAdd;
        this.mBtnSub = mBtnSub;
        this.mEdit = mEdit;
        this.y = y;
        this.yBtnAdd = yBtnAdd;
        this.yBtnSub = yBtnSub;
        this.yEdit = yEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaletteCmykBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaletteCmykBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the view joins the parent below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_palette_cmyk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaletteCmykBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so a break leaves id naming the failing view;
        // lookups go c, k, m, y, each group from container to EditText.
        int id;
        missingId: {
            id = R.id.c;
            LinearLayoutCompat c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.c_btn_add;
            MaterialButton cBtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (cBtnAdd == null) {
                break missingId;
            }

            id = R.id.c_btn_sub;
            MaterialButton cBtnSub = ViewBindings.findChildViewById(rootView, id);
            if (cBtnSub == null) {
                break missingId;
            }

            id = R.id.c_edit;
            EditText cEdit = ViewBindings.findChildViewById(rootView, id);
            if (cEdit == null) {
                break missingId;
            }

            // Reaching here means all four c views exist; the k group is checked next, so with
            // both c_edit and k_btn_add missing, only c_edit is reported.
            id = R.id.k;
            LinearLayoutCompat k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.k_btn_add;
            MaterialButton kBtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (kBtnAdd == null) {
                break missingId;
            }

            id = R.id.k_btn_sub;
            MaterialButton kBtnSub = ViewBindings.findChildViewById(rootView, id);
            if (kBtnSub == null) {
                break missingId;
            }

            id = R.id.k_edit;
            EditText kEdit = ViewBindings.findChildViewById(rootView, id);
            if (kEdit == null) {
                break missingId;
            }

            id = R.id.m;
            LinearLayoutCompat m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.m_btn_add;
            MaterialButton mBtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (mBtnAdd == null) {
                break missingId;
            }

            id = R.id.m_btn_sub;
            MaterialButton mBtnSub = ViewBindings.findChildViewById(rootView, id);
            if (mBtnSub == null) {
                break missingId;
            }

            id = R.id.m_edit;
            EditText mEdit = ViewBindings.findChildViewById(rootView, id);
            if (mEdit == null) {
                break missingId;
            }

            // Start of the y group, the last one checked; a failure here means every c, k and m
            // view was found.
            id = R.id.y;
            LinearLayoutCompat y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }

            id = R.id.y_btn_add;
            MaterialButton yBtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (yBtnAdd == null) {
                break missingId;
            }

            id = R.id.y_btn_sub;
            MaterialButton yBtnSub = ViewBindings.findChildViewById(rootView, id);
            if (yBtnSub == null) {
                break missingId;
            }

            id = R.id.y_edit;
            EditText yEdit = ViewBindings.findChildViewById(rootView, id);
            if (yEdit == null) {
                break missingId;
            }

            // Only reached after all sixteen lookups succeed; the root is cast to ConstraintLayout
            // here, so a root of another type fails with ClassCastException rather than a
            // missing-view error.
            return new ItemPaletteCmykBinding((ConstraintLayout) rootView, c, cBtnAdd, cBtnSub,
                    cEdit, k, kBtnAdd, kBtnSub, kEdit, m, mBtnAdd, mBtnSub, mEdit, y, yBtnAdd,
                    yBtnSub, yEdit);
        }
        // getResourceName gives the id's package:type/entry form, so a missing y_btn_sub yields a
        // message ending in <package>:id/y_btn_sub.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
