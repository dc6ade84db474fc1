/*
 * Connects the item_banner layout, rooted at a MaterialCardView, to typed fields for a background
 * image and two text views. inflate builds the tree and passes its root to bind. bind looks up the
 * image and the two texts in turn and throws, naming the resource, when one of them is absent. The
 * card field is not looked up: it is the root itself, so bannerCard and getRoot() return the same
 * object.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView bannerBg;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final TextView bannerCountry;

  @NonNull
  public final TextView bannerTraditional;

  private ItemBannerBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView bannerBg,
      @NonNull MaterialCardView bannerCard, @NonNull TextView bannerCountry,
      @NonNull TextView bannerTraditional) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.bannerCard = bannerCard;
    this.bannerCountry = bannerCountry;
    this.bannerTraditional = bannerTraditional;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only lets the root's layout parameters
    // be built for that container.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.banner_bg;
      AppCompatImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the card is the root cast directly,
      // so it can never be reported missing. A root of another type fails here with
      // ClassCastException.
      MaterialCardView bannerCard = (MaterialCardView) rootView;

      id = R.id.banner_country;
      TextView bannerCountry = ViewBindings.findChildViewById(rootView, id);
      if (bannerCountry == null) {
        break missingId;
      }

      id = R.id.banner_traditional;
      TextView bannerTraditional = ViewBindings.findChildViewById(rootView, id);
      if (bannerTraditional == null) {
        break missingId;
      }

      return new ItemBannerBinding((MaterialCardView) rootView, bannerBg, bannerCard, bannerCountry,
          bannerTraditional);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
