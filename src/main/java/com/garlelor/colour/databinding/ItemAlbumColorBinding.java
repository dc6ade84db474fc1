/*
 * Holds references to the two text views in item_album_color, under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind searches the root for the two ids in a fixed
 * order and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found. For example, a layout
 * that has item_album_color_color but lacks item_album_color_text reports the second id.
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

public final class ItemAlbumColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAlbumColorColor;

  @NonNull
  public final TextView itemAlbumColorText;

  private ItemAlbumColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAlbumColorColor, @NonNull TextView itemAlbumColorText) {
    this.rootView = rootView;
    this.itemAlbumColorColor = itemAlbumColorColor;
    this.itemAlbumColorText = itemAlbumColorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed,
    // which the code after the block reads.
    missingId: {
      id = R.id.item_album_color_color;
      TextView itemAlbumColorColor = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumColorColor == null) {
        break missingId;
      }

      id = R.id.item_album_color_text;
      TextView itemAlbumColorText = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumColorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAlbumColorBinding((ConstraintLayout) rootView, itemAlbumColorColor,
          itemAlbumColorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
