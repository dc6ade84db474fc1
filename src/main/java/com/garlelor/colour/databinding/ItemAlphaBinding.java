/*
 * Wraps the item_alpha layout, whose root is a LinearLayoutCompat holding a MaterialCheckBox and a
 * TextView. Callers reach the fields through inflate, which creates the views and forwards the
 * root to bind, or by calling bind directly on an existing view. bind resolves the check box first
 * and the text second. If either lookup fails, binding ends with an exception naming the missing
 * id.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.garlelor.colour.R;

public final class ItemAlphaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox itemAlphaCheck;

  @NonNull
  public final TextView itemAlphaText;

  private ItemAlphaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox itemAlphaCheck, @NonNull TextView itemAlphaText) {
    this.rootView = rootView;
    this.itemAlphaCheck = itemAlphaCheck;
    this.itemAlphaText = itemAlphaText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root is left detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alpha, parent, false);
    if (attachToParent) {
      // The root is added only after inflation has finished, and addView appends it as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.item_alpha_check;
      // findChildViewById searches the root's descendants by id. A view of another class at that
      // id fails at this assignment with ClassCastException.
      MaterialCheckBox itemAlphaCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemAlphaCheck == null) {
        break missingId;
      }

      id = R.id.item_alpha_text;
      TextView itemAlphaText = ViewBindings.findChildViewById(rootView, id);
      if (itemAlphaText == null) {
        break missingId;
      }

      return new ItemAlphaBinding((LinearLayoutCompat) rootView, itemAlphaCheck, itemAlphaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
