/*
 * Binds the views of the activity_album_color layout to typed fields: the root as a
 * CoordinatorLayout, plus a picture view and a toolbar found beneath it. inflate builds the tree
 * and passes its root to bind. bind throws with the name of the first required id it cannot find.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;
import com.garlelor.colour.picker.ImagePicker2;

public final class ActivityAlbumColorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout albumColorBg;

  @NonNull
  public final ImagePicker2 albumColorPicture;

  @NonNull
  public final Toolbar albumColorToolbar;

  private ActivityAlbumColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout albumColorBg, @NonNull ImagePicker2 albumColorPicture,
      @NonNull Toolbar albumColorToolbar) {
    this.rootView = rootView;
    this.albumColorBg = albumColorBg;
    this.albumColorPicture = albumColorPicture;
    this.albumColorToolbar = albumColorToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the layout root. addView below attaches it only
    // when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_album_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast rather than looked up, because the root itself fills this role; a root of another
      // type throws ClassCastException.
      CoordinatorLayout albumColorBg = (CoordinatorLayout) rootView;

      id = R.id.album_color_picture;
      ImagePicker2 albumColorPicture = ViewBindings.findChildViewById(rootView, id);
      if (albumColorPicture == null) {
        break missingId;
      }

      id = R.id.album_color_toolbar;
      Toolbar albumColorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (albumColorToolbar == null) {
        break missingId;
      }

      return new ActivityAlbumColorBinding((CoordinatorLayout) rootView, albumColorBg,
          albumColorPicture, albumColorToolbar);
    }
    // Reached only by a break, when id holds the id of the missing view. For example, if only the
    // toolbar is absent, the message ends with id/album_color_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
