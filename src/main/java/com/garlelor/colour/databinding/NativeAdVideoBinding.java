/*
 * Binds the native_ad_video layout: a TTNativeAdView root with a button, description, icon, title
 * and a TTMediaView for the video in place of a still image. inflate builds the view tree and
 * passes its root to bind, which finds the five children in order. The finished binding hands each
 * view to callers through final fields; any missing view stops binding with a NullPointerException
 * naming its resource.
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

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.garlelor.colour.R;

public final class NativeAdVideoBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  @NonNull
  public final TextView adBtn;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final TextView adTitle;

  /**
   * Unlike the other native ad bindings this one holds a TTMediaView, so the layout must declare
   * ad_video as that type for the lookup result to be usable.
   */
  @NonNull
  public final TTMediaView adVideo;

  private NativeAdVideoBinding(@NonNull TTNativeAdView rootView, @NonNull TextView adBtn,
      @NonNull TextView adDesc, @NonNull AppCompatImageView adIcon, @NonNull TextView adTitle,
      @NonNull TTMediaView adVideo) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adVideo = adVideo;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than parent;
    // the attach, when requested, is done explicitly next.
    View root = inflater.inflate(R.layout.native_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view, e.g.
    // ad_title if the first three were found.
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

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_video;
      // The result is taken as a TTMediaView, so a view with this id of a different class fails
      // with ClassCastException rather than the missing-view error.
      TTMediaView adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      // All five children exist; the root must be a TTNativeAdView or this cast throws
      // ClassCastException.
      return new NativeAdVideoBinding((TTNativeAdView) rootView, adBtn, adDesc, adIcon, adTitle,
          adVideo);
    }
    // The failed id is resolved to its package:type/entry resource name so the message states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
