/*
 * Holds typed references to the views of the native_ad_group layout: a title, description, button,
 * icon and three images under a TTNativeAdView root. Every inflation path ends in bind, which
 * looks up the seven children in a fixed order and stops at the first one not found. A full set of
 * lookups yields a binding whose final public fields hand the caller each view; a failed lookup
 * throws NullPointerException naming that view's resource.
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

public final class NativeAdGroupBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatImageView groupImg1;

  @NonNull
  public final AppCompatImageView groupImg2;

  @NonNull
  public final AppCompatImageView groupImg3;

  private NativeAdGroupBinding(@NonNull TTNativeAdView rootView, @NonNull TextView adBtn,
      @NonNull TextView adDesc, @NonNull AppCompatImageView adIcon, @NonNull TextView adTitle,
      @NonNull AppCompatImageView groupImg1, @NonNull AppCompatImageView groupImg2,
      @NonNull AppCompatImageView groupImg3) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.groupImg1 = groupImg1;
    this.groupImg2 = groupImg2;
    this.groupImg3 = groupImg3;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, while parent still
    // supplies layout params; attaching is then done separately so bind gets the right view either
    // way.
    View root = inflater.inflate(R.layout.native_ad_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when break leaves the block, id still
    // names the view that was not found; for example, if ad_btn and ad_desc exist but ad_icon does
    // not, the message names ad_icon and the three image lookups never run.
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

      id = R.id.group_img1;
      AppCompatImageView groupImg1 = ViewBindings.findChildViewById(rootView, id);
      if (groupImg1 == null) {
        break missingId;
      }

      id = R.id.group_img2;
      AppCompatImageView groupImg2 = ViewBindings.findChildViewById(rootView, id);
      if (groupImg2 == null) {
        break missingId;
      }

      id = R.id.group_img3;
      AppCompatImageView groupImg3 = ViewBindings.findChildViewById(rootView, id);
      if (groupImg3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // TTNativeAdView and throws ClassCastException otherwise.
      return new NativeAdGroupBinding((TTNativeAdView) rootView, adBtn, adDesc, adIcon, adTitle,
          groupImg1, groupImg2, groupImg3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
