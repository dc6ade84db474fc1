/*
 * Wraps the inflated native_ad_exoress layout, whose root must be a TTNativeAdView, and exposes
 * its single FrameLayout child as adExpress. Both inflate overloads inflate the layout and pass
 * its root to bind, which looks up the child and either builds the binding or throws naming the
 * missing id.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.garlelor.colour.R;

public final class NativeAdExoressBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView rootView;

  @NonNull
  public final FrameLayout adExpress;

  private NativeAdExoressBinding(@NonNull TTNativeAdView rootView,
      @NonNull FrameLayout adExpress) {
    this.rootView = rootView;
    this.adExpress = adExpress;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdExoressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdExoressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent;
    // parent only supplies layout params, and the root is added by hand below so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.native_ad_exoress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdExoressBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when a lookup
    // came back null.
    missingId: {
      id = R.id.ad_express;
      FrameLayout adExpress = ViewBindings.findChildViewById(rootView, id);
      if (adExpress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TTNativeAdView; any other root type throws
      // ClassCastException here.
      return new NativeAdExoressBinding((TTNativeAdView) rootView, adExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
