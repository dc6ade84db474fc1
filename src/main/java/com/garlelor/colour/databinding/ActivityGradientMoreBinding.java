/*
 * Holds the toolbar and RecyclerView of the activity_gradient_more layout, beneath a
 * CoordinatorLayout root. Either inflate method produces the view tree and passes its root to
 * bind. bind requires both ids to be present and otherwise throws, naming the missing one.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ActivityGradientMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar gradientMoreToolbar;

  @NonNull
  public final RecyclerView gradientRecycler;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private ActivityGradientMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar gradientMoreToolbar, @NonNull RecyclerView gradientRecycler) {
    this.rootView = rootView;
    this.gradientMoreToolbar = gradientMoreToolbar;
    this.gradientRecycler = gradientRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradientMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters; the caller must place it
    // in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradientMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in this call so the CoordinatorLayout root, not the parent, reaches
    // bind. The parent must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_gradient_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradientMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // If both views are absent, the block is left here with id at R.id.gradient_more_toolbar, so
      // the message names the toolbar, not the recycler.
      id = R.id.gradient_more_toolbar;
      Toolbar gradientMoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gradientMoreToolbar == null) {
        break missingId;
      }

      id = R.id.gradient_recycler;
      RecyclerView gradientRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradientRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new ActivityGradientMoreBinding((CoordinatorLayout) rootView, gradientMoreToolbar,
          gradientRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
