/*
 * Binds the native_ad_small_pic layout, a TTNativeAdView root holding a button, icon, image and
 * title, and carries no description view. inflate builds the view tree and passes its root to
 * bind, which checks the four children in order. Success returns a binding exposing each child;
 * the first missing child ends in a NullPointerException naming it.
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

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.garlelor.colour.R;

public final class NativeAdSmallPicBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatImageView adImg;

  @NonNull
  public final TextView adTitle;

  private NativeAdSmallPicBinding(@NonNull TTNativeAdView rootView, @NonNull TextView adBtn,
      @NonNull AppCompatImageView adIcon, @NonNull AppCompatImageView adImg,
      @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adIcon = adIcon;
    this.adImg = adImg;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the view unattached so it returns the layout root, not parent; parent
    // still provides layout params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.native_ad_small_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so the break path knows which view was absent; the order
    // here is ad_btn, ad_icon, ad_img, ad_title.
    missingId: {
      id = R.id.ad_btn;
      TextView adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      // The ad_desc lookup found in the other layouts is absent here, so a stray ad_desc in this
      // layout is ignored and its absence never fails.
      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_img;
      AppCompatImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // All four children were found; the cast needs the root to be a TTNativeAdView and throws
      // ClassCastException for any other root type.
      return new NativeAdSmallPicBinding((TTNativeAdView) rootView, adBtn, adIcon, adImg, adTitle);
    }
    // Only reached via break, so id is the first id whose lookup returned null, resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
