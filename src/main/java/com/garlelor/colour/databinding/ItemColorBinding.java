/*
 * Binds item_color, a ConstraintLayout root with one TextView. inflate builds the view tree from
 * that resource and forwards its root to bind. bind looks up the single child id and either
 * constructs the binding or throws a NullPointerException naming item_color_color by its resource
 * name.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemColorColor;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemColorColor) {
    this.rootView = rootView;
    this.itemColorColor = itemColorColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. attachToParent is applied by addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // With only one lookup, the block still uses the same structure: id already holds
    // item_color_color when the break happens.
    missingId: {
      id = R.id.item_color_color;
      TextView itemColorColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColorColor == null) {
        break missingId;
      }

      return new ItemColorBinding((ConstraintLayout) rootView, itemColorColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
