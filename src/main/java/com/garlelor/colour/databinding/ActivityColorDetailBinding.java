/*
 * Holds typed references to the views of the activity_color_detail layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through an inflate method, which always
 * ends in bind, or call bind on a view tree they already have. bind looks up each required child
 * by id, and it builds the holder only when every child is found. The color_detail child is
 * wrapped in its own ColorDetailBinding instead of being kept as a plain view.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlelor.colour.R;

public final class ActivityColorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ColorDetailBinding colorDetail;

  @NonNull
  public final TextView colorDetailName;

  @NonNull
  public final Toolbar colorDetailToolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only bind calls this constructor, so each field is non-null and is set once for the life of
   * the object.
   */
  private ActivityColorDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ColorDetailBinding colorDetail, @NonNull TextView colorDetailName,
      @NonNull Toolbar colorDetailToolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.colorDetail = colorDetail;
    this.colorDetailName = colorDetailName;
    this.colorDetailToolbar = colorDetailToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment is always false here.
    // Attaching by hand below keeps the layout's own root as the value handed to bind, instead of
    // the parent. When attachToParent is true the parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_color_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.color_detail;
      View colorDetail = ViewBindings.findChildViewById(rootView, id);
      if (colorDetail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any error it raises surfaces
      // ahead of a missing color_detail_name.
      ColorDetailBinding binding_colorDetail = ColorDetailBinding.bind(colorDetail);

      id = R.id.color_detail_name;
      TextView colorDetailName = ViewBindings.findChildViewById(rootView, id);
      if (colorDetailName == null) {
        break missingId;
      }

      id = R.id.color_detail_toolbar;
      Toolbar colorDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (colorDetailToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityColorDetailBinding((CoordinatorLayout) rootView, appBar,
          binding_colorDetail, colorDetailName, colorDetailToolbar, toolbarLayout);
    }
    // If app_bar is found but color_detail is not, id still holds R.id.color_detail, and
    // getResourceName turns it into a name of the form package:id/color_detail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
