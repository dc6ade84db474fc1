/*
 * Binds the dialog_share_copy layout, with a title, a message and three MaterialButtons for
 * cancel, copy and share, to typed fields. inflate creates the tree from that layout, attaches it
 * only on request, and passes the root to bind. bind requires all five children under a
 * LinearLayout root before it constructs the binding, and throws NullPointerException naming the
 * first missing id otherwise.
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

public final class DialogShareCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id constant, dialog_cancel, as DialogPickerBinding. Each binding searches only
   * under its own root, so the two never pick up each other's button.
   */
  @NonNull
  public final MaterialButton dialogCancel;

  @NonNull
  public final MaterialButton dialogCopy;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final MaterialButton dialogShare;

  @NonNull
  public final TextView dialogTitle;

  private DialogShareCopyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dialogCancel, @NonNull MaterialButton dialogCopy,
      @NonNull TextView dialogMessage, @NonNull MaterialButton dialogShare,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCopy = dialogCopy;
    this.dialogMessage = dialogMessage;
    this.dialogShare = dialogShare;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that gives no parent and no attaching. The root's layout parameters are then left
    // for whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind. The optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked in the order cancel, copy, message, share, title. A layout missing both
      // dialog_copy and dialog_title reports dialog_copy.
      id = R.id.dialog_cancel;
      MaterialButton dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_copy;
      MaterialButton dialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopy == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_share;
      MaterialButton dialogShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogShare == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view of the expected type.
      return new DialogShareCopyBinding((LinearLayout) rootView, dialogCancel, dialogCopy,
          dialogMessage, dialogShare, dialogTitle);
    }
    // The id variable still holds the id of the step that failed, which is why each step assigns
    // it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
