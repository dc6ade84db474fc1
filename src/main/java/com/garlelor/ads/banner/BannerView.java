/*
 * Builds its own slot layout, reads the banner id from the view's XML attributes and, when a
 * hosting Activity can be found, creates a banner, puts it in the container and starts the load.
 * The view is also the banner's listener: a received ad shows the slot and its close button, while
 * no ad or a close hides it. closeAd destroys the banner and drops the reference.
 */
package com.garlelor.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import com.garlelor.colour.R;

import app.ads.AppSettings;
import app.ads.LayoutIds;
import app.ads.ViewIds;

/**
 * A banner ad slot (layout ad_banner_layout). It loads the Tencent banner named by the
 * tencent_bannerId attribute into banner_container; with no ad, or when closed, the slot is gone.
 */
public final class BannerView extends FrameLayout implements UnifiedBannerADListener {
    public final String tencentBannerId;
    public UnifiedBannerView bannerView;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        tencentBannerId = array.getString(R.styleable.BannerView_tencent_bannerId);
        // The TypedArray is recycled as soon as the single id has been read.
        array.recycle();
        LayoutInflater.from(context).inflate(LayoutIds.ad_banner_layout, this, true);
        View close = findViewById(ViewIds.ad_close);
        if (close != null) {
            close.setOnClickListener(v -> closeAd());
        }
        // The banner constructor takes an Activity, but a view's context may be a wrapper around
        // it, so the context is unwrapped first.
        Activity activity = findActivity(context);
        // Without an Activity or an id, no banner is made and bannerView stays null, so the slot
        // stays hidden.
        if (activity == null || tencentBannerId == null) {
            setVisibility(GONE);
            return;
        }
        bannerView = new UnifiedBannerView(activity, tencentBannerId, this);
        ((ViewGroup) findViewById(ViewIds.banner_container)).addView(bannerView);
        bannerView.loadAD();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Each pass peels off one wrapper. Reaching a context that is not a ContextWrapper
            // ends the loop with null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void closeAd() {
        setVisibility(GONE);
        if (bannerView != null) {
            // Nulling the field after destroy means a later close, from the button or from
            // onADClosed, does not destroy the banner again.
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public void onNoAD(AdError error) {
        setVisibility(GONE);
    }

    @Override
    public void onADReceive() {
        // The slot becomes visible only here, and the close button is shown only once an ad has
        // arrived.
        setVisibility(VISIBLE);
        View close = findViewById(ViewIds.ad_close);
        if (close != null) {
            close.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
        closeAd();
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
        // Coming back from the advertiser's page shows no interstitial.
        AppSettings.skipAd = true;
    }
}
