/*
 * Gives typed access to the item_web_color_hex layout, a LinearLayout root with one TextView found
 * by id. bind looks up only that TextView; itemWebColorBg is the root itself, so it and getRoot
 * return the same object.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;

public final class ItemWebColorHexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemColorHexName;

  @NonNull
  public final LinearLayout itemWebColorBg;

  /**
   * Private; reached only through bind once item_color_hex_name has been found.
   */
  private ItemWebColorHexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemColorHexName, @NonNull LinearLayout itemWebColorBg) {
    this.rootView = rootView;
    this.itemColorHexName = itemColorHexName;
    this.itemWebColorBg = itemWebColorBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebColorHexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false; addView does the attaching, and it throws NullPointerException when
   * attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemWebColorHexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_web_color_hex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebColorHexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_color_hex_name;
      TextView itemColorHexName = ViewBindings.findChildViewById(rootView, id);
      if (itemColorHexName == null) {
        break missingId;
      }

      // No lookup here: the root doubles as this field, so a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      LinearLayout itemWebColorBg = (LinearLayout) rootView;

      return new ItemWebColorHexBinding((LinearLayout) rootView, itemColorHexName,
          itemWebColorBg);
    }
    // Only one lookup can fail, so the message always names item_color_hex_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
