/*
 * Binds the native_ad_vertical_pic layout: a TTNativeAdView root with a button, description, icon,
 * image and title, plus a ConstraintLayout Guideline named line. inflate creates the view tree and
 * forwards its root to bind, which resolves the six children in order and halts at the first one
 * missing. When all are found it returns a binding exposing each as a final field, including the
 * Guideline for callers that read or move it; otherwise it throws a NullPointerException with the
 * missing view's resource name.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.garlelor.colour.R;

public final class NativeAdVerticalPicBinding implements ViewBinding {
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

  /**
   * Guideline is a ConstraintLayout helper that positions other views rather than drawing content;
   * it is required like the rest, so a layout lacking it fails to bind.
   */
  @NonNull
  public final Guideline line;

  private NativeAdVerticalPicBinding(@NonNull TTNativeAdView rootView, @NonNull TextView adBtn,
      @NonNull TextView adDesc, @NonNull AppCompatImageView adIcon,
      @NonNull AppCompatImageView adImg, @NonNull TextView adTitle, @NonNull Guideline line) {
    this.rootView = rootView;
    this.adBtn = adBtn;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adImg = adImg;
    this.adTitle = adTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, which is what bind must
    // receive; parent is used for layout params only until the explicit addView below.
    View root = inflater.inflate(R.layout.native_ad_vertical_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdVerticalPicBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to the failed view's id for the error
    // message.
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

      // The Guideline is looked up last, so it is reported only when every content view before it
      // exists.
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires a TTNativeAdView root and throws
      // ClassCastException for any other root type.
      return new NativeAdVerticalPicBinding((TTNativeAdView) rootView, adBtn, adDesc, adIcon, adImg,
          adTitle, line);
    }
    // The surviving id, e.g. that of line when only the Guideline is missing, is turned into a
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
