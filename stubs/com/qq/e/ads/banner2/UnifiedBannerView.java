// Stand-in for Tencent GDT com.qq.e.ads.banner2.UnifiedBannerView: an empty FrameLayout; loadAD answers onNoAD on the main looper.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAD(new AdError(5004, "no ad"));
        });
    }

    /**
     * Ignored, so nothing refreshes; GDT reloads the banner at this interval.
     */
    public void setRefresh(int seconds) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}
