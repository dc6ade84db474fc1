/*
 * Binds the native_ad_large_pic layout, a TTNativeAdView root with a button, description, icon,
 * main image and title. The inflate overloads inflate the layout and hand its root to bind, which
 * resolves the five children one after another. If all are present it returns a binding with each
 * view as a final field; the first absent one aborts with a NullPointerException carrying its
 * resource name.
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

public final class NativeAdLargePicBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final AppCompatImageView adImg;

  @NonNull
  public final TextView adTitle;

  private NativeAdLargePicBinding(@NonNull TTNativeAdView rootView, @NonNull TextView adBtn,
      @NonNull TextView adDesc, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatImageView adImg, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adDesc = adDesc;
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
  public static NativeAdLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than parent; when
    // attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.native_ad_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLargePicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup jump straight to the error path, with id left
    // holding the id of the view that was missing.
    missingId: {
      id = R.id.ad_btn;
      TextView adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      // ad_img is checked after ad_icon, so a layout lacking both reports ad_icon, the earlier of
      // the two.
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

      // The root is cast to TTNativeAdView; a layout with a different root type throws
      // ClassCastException at this point.
      return new NativeAdLargePicBinding((TTNativeAdView) rootView, adBtn, adDesc, adIcon, adImg,
          adTitle);
    }
    // The id left from the failed step is resolved to its resource name for the message, e.g. a
    // missing ad_title yields a name ending in id/ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
