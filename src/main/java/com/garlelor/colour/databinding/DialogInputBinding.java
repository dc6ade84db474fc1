/*
 * Binds the dialog_input tree, rooted at a LinearLayout, to a title TextView, a TextInputEditText
 * and cancel and positive MaterialButtons. Both inflate overloads parse the layout and pass its
 * root to bind. bind checks the four ids in a fixed order and builds the binding only when none is
 * missing, otherwise it throws an exception naming the first absent id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.garlelor.colour.R;

/**
 * Constructed only by bind, so every instance carries all four views.
 */
public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dialogCancel;

  /**
   * Material text field for the dialog's typed input; callers read and set its text through the
   * usual EditText methods.
   */
  @NonNull
  public final TextInputEditText dialogEdittext;

  @NonNull
  public final MaterialButton dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dialogCancel,
      @NonNull TextInputEditText dialogEdittext, @NonNull MaterialButton dialogPositive,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogEdittext = dialogEdittext;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container LayoutParams, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies LayoutParams, and
    // the step below adds the root when asked.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    // Calling this with attachToParent true and a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as dialog_cancel, dialog_edittext, dialog_positive, dialog_title; if the cancel
    // button is absent, that is reported and nothing further is checked.
    missingId: {
      id = R.id.dialog_cancel;
      MaterialButton dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_edittext;
      TextInputEditText dialogEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdittext == null) {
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

      // Casting to LinearLayout assumes the layout root has that type.
      return new DialogInputBinding((LinearLayout) rootView, dialogCancel, dialogEdittext,
          dialogPositive, dialogTitle);
    }
    // The failing id is turned into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
