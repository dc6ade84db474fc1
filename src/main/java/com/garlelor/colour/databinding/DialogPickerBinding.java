/*
 * Binds the dialog_picker layout, made of a PickerView between cancel and confirm buttons, to
 * typed fields. inflate builds the tree, may attach it, and hands the root to bind. bind requires
 * all three children and a LinearLayout root before it constructs the binding; if one is missing
 * it throws NullPointerException naming the first absent id.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;
import com.garlelor.colour.picker.PickerView;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dialogCancel;

  /**
   * The generic lookup is erased to View, so if the view with id dialog_picker has another class,
   * this assignment in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final PickerView dialogPicker;

  @NonNull
  public final MaterialButton dialogSure;

  private DialogPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dialogCancel, @NonNull PickerView dialogPicker,
      @NonNull MaterialButton dialogSure) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogPicker = dialogPicker;
    this.dialogSure = dialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checked in the order cancel, picker, confirm. With the picker absent, the exception names
    // dialog_picker, and dialog_sure is never looked up.
    missingId: {
      id = R.id.dialog_cancel;
      MaterialButton dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_picker;
      PickerView dialogPicker = ViewBindings.findChildViewById(rootView, id);
      if (dialogPicker == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      MaterialButton dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      // All three children were found. The root cast still fails if the top element is not a
      // LinearLayout.
      return new DialogPickerBinding((LinearLayout) rootView, dialogCancel, dialogPicker,
          dialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
