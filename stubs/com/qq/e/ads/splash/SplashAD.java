// Stand-in for Tencent GDT com.qq.e.ads.splash.SplashAD: serves no ad; fetchAdOnly answers onNoAD on the main looper.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    /**
     * fetchDelay is ignored here; GDT uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onNoAD(new AdError(5004, "no ad")); });
    }

    /** Nothing to show: no ad is ever loaded. */
    public void showAd(ViewGroup container) {
    }
}
