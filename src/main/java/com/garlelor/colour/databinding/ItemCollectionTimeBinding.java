/*
 * Wraps item_collection_time, a layout that is a single TextView, and exposes it both as the root
 * and as itemCollectionTimeName. inflate creates the view and passes it to bind, which only
 * null-checks and casts it because there is nothing to look up.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlelor.colour.R;

public final class ItemCollectionTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemCollectionTimeName;

  private ItemCollectionTimeBinding(@NonNull TextView rootView,
      @NonNull TextView itemCollectionTimeName) {
    this.rootView = rootView;
    this.itemCollectionTimeName = itemCollectionTimeName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTimeBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only check bind makes before casting. A root that is not a
    // TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemCollectionTimeName = (TextView) rootView;

    return new ItemCollectionTimeBinding((TextView) rootView, itemCollectionTimeName);
  }
}
