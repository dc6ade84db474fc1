/*
 * Wraps the rotation_native_admob layout, whose root is a NativeAdView with a MediaView and a
 * TextView below it. The inflate overloads end in bind. bind casts the root first and then looks
 * up ad_media and ad_title, throwing NullPointerException with the ID name when either one is
 * missing.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.garlelor.colour.R;

public final class RotationNativeAdmobBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Holds the same object as the root: bind passes one cast reference as both rootView and
   * adContainer.
   */
  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adTitle;

  private RotationNativeAdmobBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView adContainer, @NonNull MediaView adMedia, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adMedia = adMedia;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static RotationNativeAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotationNativeAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.rotation_native_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotationNativeAdmobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when children are also missing. findChildViewById never returns
      // the root, which is why the root is cast rather than searched for.
      NativeAdView adContainer = (NativeAdView) rootView;

      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // adContainer is passed twice, filling both the private root and the public adContainer
      // field.
      return new RotationNativeAdmobBinding(adContainer, adContainer, adMedia, adTitle);
    }
    // Reached only by a break. If ad_title is missing, for example, the message ends in
    // :id/ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
