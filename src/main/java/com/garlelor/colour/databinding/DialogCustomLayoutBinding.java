/*
 * Binds the dialog_custom_layout tree, rooted at a LinearLayout, to five typed fields: title and
 * message TextViews, positive and negative MaterialButtons, and a plain View under column_line.
 * The inflate overloads parse the layout and defer to bind. bind looks up each view in a set order
 * and constructs the binding only when all are present, otherwise it throws with the missing id's
 * resource name.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

/**
 * Built only through bind, with final fields that keep pointing at the same dialog tree.
 */
public final class DialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View columnLine;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final MaterialButton dialogNegative;

  @NonNull
  public final MaterialButton dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Stores the views bind has already found and checked; no lookup happens here.
   */
  private DialogCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull View columnLine,
      @NonNull TextView dialogMessage, @NonNull MaterialButton dialogNegative,
      @NonNull MaterialButton dialogPositive, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.columnLine = columnLine;
    this.dialogMessage = dialogMessage;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root, which is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while a given parent still shapes the
    // LayoutParams; attaching, if asked for, follows by hand.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is column_line, dialog_message, dialog_negative, dialog_positive, dialog_title;
    // the first absent id in this order is the one reported.
    missingId: {
      id = R.id.column_line;
      View columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative;
      MaterialButton dialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      MaterialButton dialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogCustomLayoutBinding((LinearLayout) rootView, columnLine, dialogMessage,
          dialogNegative, dialogPositive, dialogTitle);
    }
    // Converts the failing id to its package:id/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
