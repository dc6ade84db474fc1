/*
 * Wraps a layout whose root is a NativeAdContainer from the com.qq.e.ads library. The layout holds
 * a title TextView, a FrameLayout, three numbered images, two LinearLayouts, a poster image and a
 * MediaView. inflate builds the view tree and hands it to bind, which resolves nine child IDs in a
 * fixed order and throws NullPointerException naming the first one that is absent. The root is
 * cast rather than searched for, and it is stored twice, as rootView and as nativeAdContainer.
 * Every field of a returned binding is final and non-null.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class RotationNativeTencentBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final LinearLayout native3img;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  /**
   * Holds the same object as the root, taken from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final AppCompatImageView nativeImgPoster;

  /**
   * This is the MediaView from com.qq.e.ads.nativ, a different type from the MediaView used with
   * NativeAdView, so the two cannot be swapped.
   */
  @NonNull
  public final MediaView nativeMediaMedia;

  /**
   * The constructor is private, so instances come only from bind, after all nine lookups
   * succeeded.
   */
  private RotationNativeTencentBinding(@NonNull NativeAdContainer rootView,
      @NonNull TextView adTitle, @NonNull FrameLayout customContainer,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull LinearLayout native3img,
      @NonNull LinearLayout native3imgAdContainer, @NonNull NativeAdContainer nativeAdContainer,
      @NonNull AppCompatImageView nativeImgPoster, @NonNull MediaView nativeMediaMedia) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.customContainer = customContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.native3img = native3img;
    this.native3imgAdContainer = native3imgAdContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeImgPoster = nativeImgPoster;
    this.nativeMediaMedia = nativeMediaMedia;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static RotationNativeTencentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotationNativeTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root. A given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rotation_native_tencent, parent, false);
    if (attachToParent) {
      // The root is attached here by hand, so a true attachToParent needs a non-null parent or
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotationNativeTencentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id is set before each one, so the error always names
    // the first missing view in this sequence.
    missingId: {
      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.img_1;
      // img_1, img_2 and img_3 are separate required IDs, and each one is checked on its own.
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.native_3img;
      LinearLayout native3img = ViewBindings.findChildViewById(rootView, id);
      if (native3img == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing view among the first seven IDs is reported
      // before a wrong root type, and a wrong root type throws ClassCastException before
      // native_img_poster or native_media_media are checked.
      NativeAdContainer nativeAdContainer = (NativeAdContainer) rootView;

      id = R.id.native_img_poster;
      AppCompatImageView nativeImgPoster = ViewBindings.findChildViewById(rootView, id);
      if (nativeImgPoster == null) {
        break missingId;
      }

      id = R.id.native_media_media;
      MediaView nativeMediaMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaMedia == null) {
        break missingId;
      }

      // This casts rootView a second time; both casts yield the same object that nativeAdContainer
      // already holds.
      return new RotationNativeTencentBinding((NativeAdContainer) rootView, adTitle, customContainer,
          img1, img2, img3, native3img, native3imgAdContainer, nativeAdContainer, nativeImgPoster,
          nativeMediaMedia);
    }
    // Reached only by a break. Example: if native_img_poster is missing, the message ends in
    // :id/native_img_poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
