/*
 * Wraps the fragment_collection_palette layout, whose root view is a RecyclerView. bind makes no
 * lookup by ID. It casts the root and passes it both as the root and as paletteRecycler, so
 * getRoot() and paletteRecycler are one object.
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

public final class FragmentCollectionPaletteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView paletteRecycler;

  /**
   * From bind, rootView and paletteRecycler are always the same view.
   */
  private FragmentCollectionPaletteBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView paletteRecycler) {
    this.rootView = rootView;
    this.paletteRecycler = paletteRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches, so bind always sees
    // the RecyclerView itself.
    View root = inflater.inflate(R.layout.fragment_collection_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionPaletteBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below unchanged and reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RecyclerView, otherwise the cast throws ClassCastException.
    RecyclerView paletteRecycler = (RecyclerView) rootView;

    return new FragmentCollectionPaletteBinding(paletteRecycler, paletteRecycler);
  }
}
