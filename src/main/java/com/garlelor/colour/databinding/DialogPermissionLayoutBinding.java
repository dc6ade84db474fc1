/*
 * Binds the dialog_permission_layout layout, which has two text views and two buttons, to typed
 * fields. Both inflate methods end in bind, which is the only path to the private constructor, so
 * an instance exists only when all four views were found under a LinearLayout root. Otherwise bind
 * throws, naming the first missing id.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class DialogPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permDInfo;

  @NonNull
  public final Button permDNeg;

  @NonNull
  public final Button permDPos;

  @NonNull
  public final TextView permDTitle;

  private DialogPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permDInfo, @NonNull Button permDNeg, @NonNull Button permDPos,
      @NonNull TextView permDTitle) {
    this.rootView = rootView;
    this.permDInfo = permDInfo;
    this.permDNeg = permDNeg;
    this.permDPos = permDPos;
    this.permDTitle = permDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. Adding
    // it to the parent afterwards gives the same placement in the tree.
    View root = inflater.inflate(R.layout.dialog_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Views are checked in the order info, negative, positive, title. If both buttons are missing,
    // the message names perm_d_neg, because the search stops there.
    missingId: {
      id = R.id.perm_d_info;
      TextView permDInfo = ViewBindings.findChildViewById(rootView, id);
      if (permDInfo == null) {
        break missingId;
      }

      id = R.id.perm_d_neg;
      Button permDNeg = ViewBindings.findChildViewById(rootView, id);
      if (permDNeg == null) {
        break missingId;
      }

      id = R.id.perm_d_pos;
      Button permDPos = ViewBindings.findChildViewById(rootView, id);
      if (permDPos == null) {
        break missingId;
      }

      id = R.id.perm_d_title;
      TextView permDTitle = ViewBindings.findChildViewById(rootView, id);
      if (permDTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Otherwise ClassCastException
      // is thrown instead of the missing-view exception.
      return new DialogPermissionLayoutBinding((LinearLayout) rootView, permDInfo, permDNeg,
          permDPos, permDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
