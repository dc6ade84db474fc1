/*
 * Wraps item_china_color_type, whose whole layout is one MaterialButton, so there are no children
 * to search for. bind checks the view for null, casts it and stores it twice, as the root and as
 * chinaColorType, so both refer to the same button.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;

public final class ItemChinaColorTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton chinaColorType;

  private ItemChinaColorTypeBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton chinaColorType) {
    this.rootView = rootView;
    this.chinaColorType = chinaColorType;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChinaColorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinaColorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_china_color_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChinaColorTypeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time. With no child lookups, this is the
    // only failure bind raises itself before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException.
    MaterialButton chinaColorType = (MaterialButton) rootView;

    return new ItemChinaColorTypeBinding((MaterialButton) rootView, chinaColorType);
  }
}
