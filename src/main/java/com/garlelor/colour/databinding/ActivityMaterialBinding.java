/*
 * Binds the activity_material layout: one toolbar and two recyclers under a CoordinatorLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves each child by id below
 * that root in the order toolbar, left recycler, right recycler. It then either returns a holder
 * with all three or throws, naming the first one it could not find.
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

public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar materialColorToolbar;

  /**
   * Both recyclers are declared as RecyclerView. A view of another class under either id makes
   * bind throw ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public final RecyclerView materialLeftRecycler;

  @NonNull
  public final RecyclerView materialRightRecycler;

  private ActivityMaterialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar materialColorToolbar, @NonNull RecyclerView materialLeftRecycler,
      @NonNull RecyclerView materialRightRecycler) {
    this.rootView = rootView;
    this.materialColorToolbar = materialColorToolbar;
    this.materialLeftRecycler = materialLeftRecycler;
    this.materialRightRecycler = materialRightRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and no attaching, the parent is used only to build the root's layout
    // params. The root is added separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.material_color_toolbar;
      Toolbar materialColorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialColorToolbar == null) {
        break missingId;
      }

      id = R.id.material_left_recycler;
      RecyclerView materialLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (materialLeftRecycler == null) {
        break missingId;
      }

      // This is reached only after the toolbar and the left recycler were both found. If the right
      // recycler alone is absent, the message names material_right_recycler.
      id = R.id.material_right_recycler;
      RecyclerView materialRightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (materialRightRecycler == null) {
        break missingId;
      }

      // The root's type is first checked by this cast. So a root that is not a CoordinatorLayout
      // throws ClassCastException only after all three children were found.
      return new ActivityMaterialBinding((CoordinatorLayout) rootView, materialColorToolbar,
          materialLeftRecycler, materialRightRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
