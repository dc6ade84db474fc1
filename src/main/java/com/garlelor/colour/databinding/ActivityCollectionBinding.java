/*
 * Binds the views of the activity_collection layout to typed fields: a toolbar, a TabLayout and a
 * ViewPager2. inflate builds the tree and hands its root to bind. bind finds the three children in
 * order and throws with the name of the first one absent. getRoot returns the root as a
 * CoordinatorLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlelor.colour.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar collectionColorToolbar;

  @NonNull
  public final TabLayout collectionTab;

  @NonNull
  public final ViewPager2 collectionViewpage;

  /**
   * Unlike the other bindings here with a CoordinatorLayout root, no public field aliases the root
   * in this class; callers reach it only through getRoot.
   */
  private ActivityCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar collectionColorToolbar, @NonNull TabLayout collectionTab,
      @NonNull ViewPager2 collectionViewpage) {
    this.rootView = rootView;
    this.collectionColorToolbar = collectionColorToolbar;
    this.collectionTab = collectionTab;
    this.collectionViewpage = collectionViewpage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With no root field to fill, lookups start at once. For example, if the tab layout is
    // missing, the toolbar is found, id becomes R.id.collection_tab, and the message names it.
    missingId: {
      id = R.id.collection_color_toolbar;
      Toolbar collectionColorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionColorToolbar == null) {
        break missingId;
      }

      id = R.id.collection_tab;
      TabLayout collectionTab = ViewBindings.findChildViewById(rootView, id);
      if (collectionTab == null) {
        break missingId;
      }

      id = R.id.collection_viewpage;
      ViewPager2 collectionViewpage = ViewBindings.findChildViewById(rootView, id);
      if (collectionViewpage == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another type throws
      // ClassCastException at this point rather than earlier.
      return new ActivityCollectionBinding((CoordinatorLayout) rootView, collectionColorToolbar,
          collectionTab, collectionViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
