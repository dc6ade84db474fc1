/*
 * Wraps the ad_banner_view layout, whose root is a FrameLayout exposed through both getRoot and
 * adContainer. bind does no child lookups, so any FrameLayout is accepted.
 */
package com.garlelor.colour.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garlelor.colour.R;

public final class AdBannerViewBinding implements ViewBinding {

    private final FrameLayout rootView;

    /** 横幅广告容器，即根视图本身。 */
    public final FrameLayout adContainer;

    private AdBannerViewBinding(FrameLayout rootView, FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdBannerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdBannerViewBinding inflate(
            LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The root is added after inflating with attach false, so bind gets the frame itself
        // rather than parent. attachToParent true needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.ad_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdBannerViewBinding bind(android.view.View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView". A
        // non-null view that is not a FrameLayout fails at the cast below instead.
        java.util.Objects.requireNonNull(rootView, "rootView");
        FrameLayout frame = (FrameLayout) rootView;
        return new AdBannerViewBinding(frame, frame);
    }
}
