/*
 * Binds the views of the activity_album layout to typed fields, including a nested binding for an
 * included detail section. The inflate overloads build the tree and hand its root to bind. bind
 * casts the root, checks the required children in order and throws on the first one missing.
 * getRoot returns the root as a CoordinatorLayout.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;
import com.garlelor.colour.picker.ImagePicker2;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final CoordinatorLayout albumBg;

  @NonNull
  public final NestedScrollView albumBottomSheet;

  /**
   * Holds a binding object, not a raw View; bind wraps the include root it finds in this type.
   */
  @NonNull
  public final AlbumDetailBinding albumDetail;

  @NonNull
  public final ImagePicker2 albumImg;

  @NonNull
  public final Toolbar albumToolbar;

  private ActivityAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout albumBg, @NonNull NestedScrollView albumBottomSheet,
      @NonNull AlbumDetailBinding albumDetail, @NonNull ImagePicker2 albumImg,
      @NonNull Toolbar albumToolbar) {
    this.rootView = rootView;
    this.albumBg = albumBg;
    this.albumBottomSheet = albumBottomSheet;
    this.albumDetail = albumDetail;
    this.albumImg = albumImg;
    this.albumToolbar = albumToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast rather than lookup. If the layout root is not a
      // CoordinatorLayout, this throws ClassCastException before any child is checked.
      CoordinatorLayout albumBg = (CoordinatorLayout) rootView;

      id = R.id.album_bottom_sheet;
      NestedScrollView albumBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (albumBottomSheet == null) {
        break missingId;
      }

      id = R.id.album_detail;
      View albumDetail = ViewBindings.findChildViewById(rootView, id);
      if (albumDetail == null) {
        break missingId;
      }
      // The include root is first checked for null, then AlbumDetailBinding.bind builds the nested
      // binding. Anything that call throws passes straight out of this method, not through the
      // missingId path.
      AlbumDetailBinding binding_albumDetail = AlbumDetailBinding.bind(albumDetail);

      id = R.id.album_img;
      ImagePicker2 albumImg = ViewBindings.findChildViewById(rootView, id);
      if (albumImg == null) {
        break missingId;
      }

      id = R.id.album_toolbar;
      Toolbar albumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (albumToolbar == null) {
        break missingId;
      }

      return new ActivityAlbumBinding((CoordinatorLayout) rootView, albumBg, albumBottomSheet,
          binding_albumDetail, albumImg, albumToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
