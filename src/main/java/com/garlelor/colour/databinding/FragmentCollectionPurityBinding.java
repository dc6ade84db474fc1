/*
 * Wraps the fragment_collection_purity layout, whose root is a RecyclerView. bind casts that root
 * and stores it in both fields, with no lookup by ID, so getRoot() and purityRecycler return the
 * same view and no missing-ID error can occur.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlelor.colour.R;

public final class FragmentCollectionPurityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView purityRecycler;

  /**
   * Called from bind with the same view for both parameters.
   */
  private FragmentCollectionPurityBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView purityRecycler) {
    this.rootView = rootView;
    this.purityRecycler = purityRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionPurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionPurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned view as the layout's RecyclerView
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_collection_purity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionPurityBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-RecyclerView root throws ClassCastException here.
    RecyclerView purityRecycler = (RecyclerView) rootView;

    return new FragmentCollectionPurityBinding(purityRecycler, purityRecycler);
  }
}
