/*
 * Gives typed access to the native_ad layout, a MaterialCardView root with thirteen views found
 * under it. Two of those views, NativeAdContainer and MediaView, are types from an imported ad
 * library rather than the platform. Both inflate overloads end in bind, which looks up the
 * thirteen ids in a fixed order and builds the binding only when every one is found. The first
 * absent id ends the search, and its resource name goes into a NullPointerException. Fields are
 * final and set once by the private constructor, so the binding stays tied to one tree.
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

import com.google.android.material.card.MaterialCardView;
import com.garlelor.colour.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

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

  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView nativeDesc;

  @NonNull
  public final TextView nativeDown;

  @NonNull
  public final AppCompatImageView nativeImgPoster;

  @NonNull
  public final AppCompatImageView nativeLogo;

  /**
   * Also an ad library type, found under native_media_media.
   */
  @NonNull
  public final MediaView nativeMediaMedia;

  @NonNull
  public final TextView nativeTitle;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have returned non-null
   * views; it only stores its arguments.
   */
  private NativeAdBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout customContainer, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull LinearLayout native3img, @NonNull LinearLayout native3imgAdContainer,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView nativeDesc,
      @NonNull TextView nativeDown, @NonNull AppCompatImageView nativeImgPoster,
      @NonNull AppCompatImageView nativeLogo, @NonNull MediaView nativeMediaMedia,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.customContainer = customContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.native3img = native3img;
    this.native3imgAdContainer = native3imgAdContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeDesc = nativeDesc;
    this.nativeDown = nativeDown;
    this.nativeImgPoster = nativeImgPoster;
    this.nativeLogo = nativeLogo;
    this.nativeMediaMedia = nativeMediaMedia;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters generated from the XML, and
   * the caller must give them when adding it.
   */
  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call always passes attachToRoot false; parent serves only to build layout
   * parameters. Attaching is a separate addView, which throws NullPointerException if
   * attachToParent is true and parent is null.
   */
  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.custom_container;
      // findChildViewById is generic, so each assignment like this one casts the found view; a
      // view of another class under the id throws ClassCastException instead of counting as
      // missing.
      FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.img_1;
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

      id = R.id.native_ad_container;
      // The cast to the ad library's NativeAdContainer happens at this assignment, so that class
      // must be the one declared under native_ad_container.
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_desc;
      TextView nativeDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeDesc == null) {
        break missingId;
      }

      id = R.id.native_down;
      TextView nativeDown = ViewBindings.findChildViewById(rootView, id);
      if (nativeDown == null) {
        break missingId;
      }

      id = R.id.native_img_poster;
      AppCompatImageView nativeImgPoster = ViewBindings.findChildViewById(rootView, id);
      if (nativeImgPoster == null) {
        break missingId;
      }

      id = R.id.native_logo;
      AppCompatImageView nativeLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeLogo == null) {
        break missingId;
      }

      id = R.id.native_media_media;
      MediaView nativeMediaMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaMedia == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the MaterialCardView cast on the root is
      // the final check.
      return new NativeAdBinding((MaterialCardView) rootView, customContainer, img1, img2, img3,
          native3img, native3imgAdContainer, nativeAdContainer, nativeDesc, nativeDown,
          nativeImgPoster, nativeLogo, nativeMediaMedia, nativeTitle);
    }
    // id keeps the last value assigned, so the message names the first missing view in search
    // order; for a tree lacking img_2 and native_title, img_2 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
