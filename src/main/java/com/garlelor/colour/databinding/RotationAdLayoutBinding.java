/*
 * Wraps the rotation_ad_layout, a RelativeLayout holding a ViewPager2 and a LinearLayout, and
 * gives typed access to both. inflate passes the new view tree to bind, which checks view_banner
 * and then view_dot and throws NullPointerException naming the first one missing.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garlelor.colour.R;

public final class RotationAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewBanner;

  @NonNull
  public final LinearLayout viewDot;

  /**
   * The constructor is private, so instances come only from bind, after both children were found.
   */
  private RotationAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 viewBanner, @NonNull LinearLayout viewDot) {
    this.rootView = rootView;
    this.viewBanner = viewBanner;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotationAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotationAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout params and the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.rotation_ad_layout, parent, false);
    if (attachToParent) {
      // The root is attached here by hand, which needs a non-null parent when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotationAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, on a break, the error names view_banner rather than
      // view_dot.
      id = R.id.view_banner;
      ViewPager2 viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_dot;
      LinearLayout viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RotationAdLayoutBinding((RelativeLayout) rootView, viewBanner, viewDot);
    }
    // The failed ID is turned into its resource name, for example one ending in :id/view_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
