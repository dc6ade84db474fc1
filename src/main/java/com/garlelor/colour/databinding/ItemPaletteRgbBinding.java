/*
 * Gives typed access to the views of the item_palette_rgb layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up twelve ids under the root in
 * a fixed order and either passes all twelve views to the private constructor or throws on the
 * first one it cannot find. The views form three groups of the same shape under the b, g and r
 * prefixes: a LinearLayoutCompat, add and subtract MaterialButtons, and an EditText. All fields
 * are final, so a binding stays tied to the one tree it was built from.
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

public final class ItemPaletteRgbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat b;

  @NonNull
  public final MaterialButton bBtnAdd;

  @NonNull
  public final MaterialButton bBtnSub;

  @NonNull
  public final EditText bEdit;

  @NonNull
  public final LinearLayoutCompat g;

  @NonNull
  public final MaterialButton gBtnAdd;

  @NonNull
  public final MaterialButton gBtnSub;

  @NonNull
  public final EditText gEdit;

  @NonNull
  public final LinearLayoutCompat r;

  @NonNull
  public final MaterialButton rBtnAdd;

  @NonNull
  public final MaterialButton rBtnSub;

  @NonNull
  public final EditText rEdit;

  /**
   * Private, so every instance comes from bind after each view has been found; it only stores its
   * arguments.
   */
  private ItemPaletteRgbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat b, @NonNull MaterialButton bBtnAdd,
      @NonNull MaterialButton bBtnSub, @NonNull EditText bEdit, @NonNull LinearLayoutCompat g,
      @NonNull MaterialButton gBtnAdd, @NonNull MaterialButton gBtnSub, @NonNull EditText gEdit,
      @NonNull LinearLayoutCompat r, @NonNull MaterialButton rBtnAdd,
      @NonNull MaterialButton rBtnSub, @NonNull EditText rEdit) {
    this.rootView = rootView;
    this.b = b;
    this.bBtnAdd = bBtnAdd;
    this.bBtnSub = bBtnSub;
    this.bEdit = bEdit;
    this.g = g;
    this.gBtnAdd = gBtnAdd;
    this.gBtnSub = gBtnSub;
    this.gEdit = gEdit;
    this.r = r;
    this.rBtnAdd = rBtnAdd;
    this.rBtnSub = rBtnSub;
    this.rEdit = rEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not create layout parameters for the root from the XML, so
   * whoever adds getRoot to a container must supply them.
   */
  @NonNull
  public static ItemPaletteRgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call; parent only lets the root's layout
   * parameters be built, and addView does the attaching afterwards. If attachToParent is true and
   * parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ItemPaletteRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_palette_rgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaletteRgbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.b;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under this id throws ClassCastException here instead of yielding null.
      LinearLayoutCompat b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.b_btn_add;
      MaterialButton bBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (bBtnAdd == null) {
        break missingId;
      }

      id = R.id.b_btn_sub;
      MaterialButton bBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (bBtnSub == null) {
        break missingId;
      }

      id = R.id.b_edit;
      EditText bEdit = ViewBindings.findChildViewById(rootView, id);
      if (bEdit == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayoutCompat g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.g_btn_add;
      MaterialButton gBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (gBtnAdd == null) {
        break missingId;
      }

      id = R.id.g_btn_sub;
      MaterialButton gBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (gBtnSub == null) {
        break missingId;
      }

      id = R.id.g_edit;
      EditText gEdit = ViewBindings.findChildViewById(rootView, id);
      if (gEdit == null) {
        break missingId;
      }

      id = R.id.r;
      LinearLayoutCompat r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.r_btn_add;
      MaterialButton rBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (rBtnAdd == null) {
        break missingId;
      }

      id = R.id.r_btn_sub;
      MaterialButton rBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (rBtnSub == null) {
        break missingId;
      }

      id = R.id.r_edit;
      EditText rEdit = ViewBindings.findChildViewById(rootView, id);
      if (rEdit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast comes last, so a root that
      // is not a ConstraintLayout fails with ClassCastException only after every search.
      return new ItemPaletteRgbBinding((ConstraintLayout) rootView, b, bBtnAdd, bBtnSub, bEdit, g,
          gBtnAdd, gBtnSub, gEdit, r, rBtnAdd, rBtnSub, rEdit);
    }
    // id still holds the value set before the failed lookup, so a tree that holds b, b_btn_add and
    // b_btn_sub but lacks b_edit names b_edit. getResourceName throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
