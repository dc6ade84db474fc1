package com.garlelor.colour.ad.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback

/**
 * Loads GroMore feed ads for OneFeedView and answers through callback. The GroMore SDK is not in
 * this build (its stand-in serves no ad), so every load answers "no ad" on the main thread.
 */
class AdFeedManager(private val context: Context, private val callback: GMNativeAdLoadCallback) {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The arguments go unused. The failure is posted rather than called directly, so the callback
     * always arrives on the main thread after this returns.
     */
    fun loadAdWithCallback(adUnitId: String, count: Int, style: Int) {
        handler.post { callback.onAdLoadedFail(AdError(20001, "no ad")) }
    }

    fun destroy() {
        // Drops any answer still pending, so the callback is not called after destroy.
        handler.removeCallbacksAndMessages(null)
    }
}
