/*
 * Holds typed references to the views of the custom_native_ad layout, whose root is a
 * RelativeLayout, so callers reach them without their own id lookups. Both inflate overloads parse
 * the layout and hand its root to bind. bind looks up fifteen child views in a fixed order and
 * wraps the view found under admob_layout in a nested NativeAdmobBinding. It calls the private
 * constructor only after every lookup succeeds, otherwise it throws, so every public field of a
 * returned instance is set.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelor.colour.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding always points at one fixed tree.
 */
public final class CustomNativeAdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView adClose;

  /**
   * Holds a binding for the included sub-layout rather than the raw view, so its children are
   * reached through that object.
   */
  @NonNull
  public final NativeAdmobBinding admobLayout;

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
   * Container type from the ad library's native-ad package, looked up like any other view.
   */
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
   * MediaView from the same ad library, found under native_media_media.
   */
  @NonNull
  public final MediaView nativeMediaMedia;

  @NonNull
  public final TextView nativeTitle;

  private CustomNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView adClose, @NonNull NativeAdmobBinding admobLayout,
      @NonNull FrameLayout customContainer, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull LinearLayout native3img, @NonNull LinearLayout native3imgAdContainer,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView nativeDesc,
      @NonNull TextView nativeDown, @NonNull AppCompatImageView nativeImgPoster,
      @NonNull AppCompatImageView nativeLogo, @NonNull MediaView nativeMediaMedia,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.admobLayout = admobLayout;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CustomNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies matching LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.custom_native_ad, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same lookups apply whether or not the root joined the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one produced by inflate here.
   */
  @NonNull
  public static CustomNativeAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id gets reported: if img_1 and img_3 are both absent, the block
    // is left at img_1 and img_3 is never checked.
    missingId: {
      id = R.id.ad_close;
      AppCompatImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.admob_layout;
      // Found as a plain View because only the binding built from it is kept.
      View admobLayout = ViewBindings.findChildViewById(rootView, id);
      if (admobLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      NativeAdmobBinding binding_admobLayout = NativeAdmobBinding.bind(admobLayout);

      id = R.id.custom_container;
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

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new CustomNativeAdBinding((RelativeLayout) rootView, adClose, binding_admobLayout,
          customContainer, img1, img2, img3, native3img, native3imgAdContainer, nativeAdContainer,
          nativeDesc, nativeDown, nativeImgPoster, nativeLogo, nativeMediaMedia, nativeTitle);
    }
    // getResourceName turns the numeric id into a readable name in package:id/entry form, e.g.
    // ending in id/native_title, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
