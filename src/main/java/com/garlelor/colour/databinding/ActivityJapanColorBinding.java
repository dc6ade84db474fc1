/*
 * Binds the activity_japan_color layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the recycler and the toolbar by id beneath that root and wraps
 * them, together with the root, in one holder whose fields never change. The root must be a
 * CoordinatorLayout and both children must exist, or bind throws instead of returning a partly
 * filled object.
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

public final class ActivityJapanColorBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to CoordinatorLayout, and the value getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView japanColorRecycler;

  @NonNull
  public final Toolbar japanColorToolbar;

  private ActivityJapanColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView japanColorRecycler, @NonNull Toolbar japanColorToolbar) {
    this.rootView = rootView;
    this.japanColorRecycler = japanColorRecycler;
    this.japanColorToolbar = japanColorToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJapanColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJapanColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent
    // instead of the layout root. Attaching is done by addView below, so bind always gets the
    // layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_japan_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJapanColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      // Lookups run in this order, so if both views are absent the message names
      // japan_color_recycler.
      id = R.id.japan_color_recycler;
      RecyclerView japanColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (japanColorRecycler == null) {
        break missingId;
      }

      id = R.id.japan_color_toolbar;
      Toolbar japanColorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (japanColorToolbar == null) {
        break missingId;
      }

      return new ActivityJapanColorBinding((CoordinatorLayout) rootView, japanColorRecycler,
          japanColorToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
