// Stand-in for Tencent GDT com.qq.e.ads.interstitial2.UnifiedInterstitialAD: serves no ad; loadFullScreenAD answers onNoAD on the main looper.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here; GDT applies the option to video ads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadFullScreenAD() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onNoAD(new AdError(5004, "no ad")); });
    }

    /** Nothing to show: isValid() is always false. */
    public void showFullScreenAD(Activity activity) {
    }

    public void close() {
    }

    public void destroy() {
        listener = null;
    }
}
