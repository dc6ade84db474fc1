/*
 * Binds the item_album layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id and hands the
 * results to the private constructor. Either inflate or bind can be the entry point, and bind
 * alone suits a view that was inflated elsewhere. A missing child ends binding with an exception
 * naming its resource, so a returned binding always has every field set.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlelor.colour.R;
import com.garlelor.colour.view.AlbumColorView;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView albumImg;

  @NonNull
  public final AlbumColorView itemAlbumColor;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView albumImg, @NonNull AlbumColorView itemAlbumColor) {
    this.rootView = rootView;
    this.albumImg = albumImg;
    this.itemAlbumColor = itemAlbumColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView below. A given
    // parent therefore only supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.album_img;
      ShapeableImageView albumImg = ViewBindings.findChildViewById(rootView, id);
      if (albumImg == null) {
        break missingId;
      }

      id = R.id.item_album_color;
      AlbumColorView itemAlbumColor = ViewBindings.findChildViewById(rootView, id);
      if (itemAlbumColor == null) {
        break missingId;
      }

      return new ItemAlbumBinding((ConstraintLayout) rootView, albumImg, itemAlbumColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
