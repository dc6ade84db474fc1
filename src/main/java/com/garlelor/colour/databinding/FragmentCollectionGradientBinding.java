/*
 * Wraps the fragment_collection_gradient layout, whose root is itself a RecyclerView. bind needs
 * no child lookup and stores that one view twice, as the root and as gradientRecycler, so both
 * accessors return the same object.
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

public final class FragmentCollectionGradientBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView gradientRecycler;

  /**
   * When called from bind, both arguments are the same view.
   */
  private FragmentCollectionGradientBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView gradientRecycler) {
    this.rootView = rootView;
    this.gradientRecycler = gradientRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the RecyclerView root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_collection_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionGradientBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from producing a
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    RecyclerView gradientRecycler = (RecyclerView) rootView;

    return new FragmentCollectionGradientBinding(gradientRecycler, gradientRecycler);
  }
}
