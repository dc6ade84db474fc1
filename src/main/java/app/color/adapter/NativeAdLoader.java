/*
 * Shares one native ad loader that builds a NativeUnifiedAD for a placement id and starts its
 * load, with results going to adListener. loadAd does nothing for a null context, within 30
 * seconds of a recorded click, for a null id, or while loading is set.
 */
package app.color.adapter;

import android.content.Context;

import app.ui.handlers.ColorSelectListener;

import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.ArrayList;

public final class NativeAdLoader {
    public static final Object lock = new Object();
    public static NativeAdLoader instance;
    public final ColorSelectListener adListener;
    public final ArrayList pendingAds = new ArrayList();
    public NativeUnifiedAD ad;
    /**
     * Set by loadAd before a request starts; while it is true, later loadAd calls return early.
     */
    public boolean loading;

    public NativeAdLoader() {
        ColorSelectListener colorSelectListener = new ColorSelectListener(0, this);
        this.adListener = colorSelectListener;
    }

    /** The one loader of the app, made on first use. */
    public static NativeAdLoader getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new NativeAdLoader();
            }
            return instance;
        }
    }

    public final void loadAd(Context context, String str) {
        if (context != null) {
            // Skip loading within 30 seconds of the last ad click.
            if (System.currentTimeMillis() - context.getSharedPreferences("sp", Context.MODE_PRIVATE).getLong("native_click_ad", 0) < 30000) {
                return;
            }
            if (str == null || this.loading) {
                System.out.println("腾讯广告id为空或者加载中");
                return;
            }
            this.loading = true;
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, str, this.adListener);
            this.ad = nativeUnifiedAD;
            nativeUnifiedAD.setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter");
            NativeUnifiedAD currentAd = this.ad;
            if (currentAd != null) {
                currentAd.loadData(5);
            }
        }
    }
}
