/*
 * Builds its own ad_native_ad layout, reads the native ad id from the view's XML attributes and
 * asks the SDK loader for one ad, with this view as the load listener. On arrival the first ad is
 * kept in ad, and a native_tencent page is inflated into total_layout and bound by NativeAdBinder.
 * An empty result or onNoAD hides the slot, and closeAd hides it and destroys the held ad.
 */
package com.garlelor.ads.nativeAd;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import com.garlelor.colour.R;

import app.ads.LayoutIds;
import app.ads.ViewIds;
import app.nativead.NativeAdBinder;

/**
 * One native ad slot (layout ad_native_ad). It loads one Tencent native ad named by the
 * tencent_nativeId attribute and binds it into total_layout (layout native_tencent); with no ad,
 * or when closed, the slot is gone.
 */
public final class SingleNativeView extends FrameLayout implements NativeADUnifiedListener {
    public final String tencentNativeId;
    public NativeUnifiedADData ad;

    public SingleNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SingleNativeView);
        // The TypedArray is recycled as soon as the id has been read.
        tencentNativeId = array.getString(R.styleable.SingleNativeView_tencent_nativeId);
        array.recycle();
        LayoutInflater.from(context).inflate(LayoutIds.ad_native_ad, this, true);
        View close = findViewById(ViewIds.ad_close);
        if (close != null) {
            close.setOnClickListener(v -> closeAd());
        }
        if (tencentNativeId == null) {
            setVisibility(GONE);
            return;
        }
        // loadData(1) asks for a single ad. The loader object itself is not kept, and results come
        // back through this listener.
        new NativeUnifiedAD(context, tencentNativeId, this).loadData(1);
    }

    public void closeAd() {
        setVisibility(GONE);
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        // A null or empty result is treated the same as no ad.
        if (ads == null || ads.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        ad = ads.get(0);
        ViewGroup total = findViewById(ViewIds.total_layout);
        // Inflating with total as the parent but without attaching gives the item total's layout
        // params; adding it at index 0 puts it before total's existing children.
        View item = LayoutInflater.from(getContext()).inflate(LayoutIds.native_tencent, total, false);
        total.addView(item, 0);
        NativeAdBinder.bindNativeAd(getContext(), item, ad);
        // The close button is shown only once an ad has been bound.
        findViewById(ViewIds.ad_close).setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    @Override
    public void onNoAD(AdError error) {
        setVisibility(GONE);
    }
}
