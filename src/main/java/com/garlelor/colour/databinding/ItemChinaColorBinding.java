/*
 * Binds the item_china_color layout, a MaterialCardView root holding three LinearProgressIndicator
 * views and four text views. inflate creates the tree and calls bind. bind first takes the root as
 * the card field, then finds the seven children in a fixed order. The first child not found stops
 * the search, and its id becomes the resource name in the NullPointerException message. The
 * constructor only stores the references, so a binding exists only with every field non-null.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garlelor.colour.R;

public final class ItemChinaColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView chinaColorCard;

  @NonNull
  public final LinearProgressIndicator colorB;

  @NonNull
  public final LinearProgressIndicator colorG;

  @NonNull
  public final TextView colorHexName;

  @NonNull
  public final TextView colorId;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final TextView colorName2;

  @NonNull
  public final LinearProgressIndicator colorR;

  private ItemChinaColorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView chinaColorCard, @NonNull LinearProgressIndicator colorB,
      @NonNull LinearProgressIndicator colorG, @NonNull TextView colorHexName,
      @NonNull TextView colorId, @NonNull TextView colorName, @NonNull TextView colorName2,
      @NonNull LinearProgressIndicator colorR) {
    this.rootView = rootView;
    this.chinaColorCard = chinaColorCard;
    this.colorB = colorB;
    this.colorG = colorG;
    this.colorHexName = colorHexName;
    this.colorId = colorId;
    this.colorName = colorName;
    this.colorName2 = colorName2;
    this.colorR = colorR;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChinaColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinaColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachment is requested, addView below does it after the
    // tree is complete.
    View root = inflater.inflate(R.layout.item_china_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChinaColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    MaterialCardView chinaColorCard = (MaterialCardView) rootView;

    // The root cast above runs before any lookup. A layout whose root is not a MaterialCardView
    // therefore fails with ClassCastException before any missing child could be reported.
    int id;
    missingId: {
      // Lookups follow the ids' alphabetical order, not layout order. If both color_g and color_r
      // are missing, the message names color_g because it is checked first.
      id = R.id.color_b;
      LinearProgressIndicator colorB = ViewBindings.findChildViewById(rootView, id);
      if (colorB == null) {
        break missingId;
      }

      id = R.id.color_g;
      LinearProgressIndicator colorG = ViewBindings.findChildViewById(rootView, id);
      if (colorG == null) {
        break missingId;
      }

      id = R.id.color_hex_name;
      TextView colorHexName = ViewBindings.findChildViewById(rootView, id);
      if (colorHexName == null) {
        break missingId;
      }

      id = R.id.color_id;
      TextView colorId = ViewBindings.findChildViewById(rootView, id);
      if (colorId == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.color_name2;
      TextView colorName2 = ViewBindings.findChildViewById(rootView, id);
      if (colorName2 == null) {
        break missingId;
      }

      id = R.id.color_r;
      LinearProgressIndicator colorR = ViewBindings.findChildViewById(rootView, id);
      if (colorR == null) {
        break missingId;
      }

      // chinaColorCard and rootView are the same object cast twice, so either one gives the card.
      return new ItemChinaColorBinding((MaterialCardView) rootView, chinaColorCard, colorB, colorG,
          colorHexName, colorId, colorName, colorName2, colorR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
