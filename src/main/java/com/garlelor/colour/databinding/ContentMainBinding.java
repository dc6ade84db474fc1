/*
 * Binds the content_main layout, whose ConstraintLayout root must contain a BottomNavigationView.
 * inflate follows the same path as the other bindings, but bind checks its single id directly,
 * without a labelled block.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.garlelor.colour.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomView;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // This explicit check raises a NullPointerException naming rootView before any lookup runs,
    // because the @NonNull annotation is not enforced by Java at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bottom navigation sits in content_main under the nav host.
    int id = R.id.bottom_view;
    BottomNavigationView bottomView = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, the failing id is already known, and the message gives bottom_view's
    // full resource name.
    if (bottomView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a ConstraintLayout but does contain
    // bottom_view fails here with ClassCastException.
    return new ContentMainBinding((ConstraintLayout) rootView, bottomView);
  }
}
