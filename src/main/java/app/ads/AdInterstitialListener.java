/*
 * Receives interstitial ad callbacks and turns them into shared state: the static AppSettings
 * flags adOpened and skipAd, and the loading flag of the InterstitialManager it was built with.
 * InterstitialAdDisplayer reads these before each show attempt. A cleared loading flag lets the
 * next load start, and a set adOpened stops a second ad from being stacked.
 */
package app.ads;

import com.bumptech.glide.manager.InterstitialManager;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import permissions.PermissionDescriptions;

public final class AdInterstitialListener implements UnifiedInterstitialADListener {

    public final InterstitialManager adManager;
    public final AppSettings app;

    public AdInterstitialListener(InterstitialManager adManager, AppSettings app) {
        this.adManager = adManager;
        this.app = app;
    }

    @Override
    public final void onADClicked() {
        this.app.getClass();
    }

    @Override
    public final void onADClosed() {
        // Cleared on close so a later showAd call may show an ad again.
        AppSettings.adOpened = false;
    }

    @Override
    public final void onADExposure() {

    }

    @Override
    public final void onADLeftApplication() {
        // Makes the next showAd call return early once, and that call resets the flag.
        AppSettings.skipAd = true;
    }

    @Override
    public final void onADOpened() {
        AppSettings.adOpened = true;
    }

    @Override
    public final void onADReceive() {
        InterstitialManager manager = this.adManager;
        LiteAbstractAD receivedAd = (UnifiedInterstitialAD) manager.ad;
        if (receivedAd != null) {
            receivedAd.setDownloadConfirmListener(PermissionDescriptions.downloadConfirmListener);
        }
        // Clearing loading here lets a later showAd find the received ad, or start a new load if
        // it has expired.
        manager.loading = false;
    }

    @Override
    public final void onNoAD(AdError adError) {
        // A failed fill also clears loading, so the next showAd retries the load.
        this.adManager.loading = false;
    }

    @Override
    public final void onRenderFail() {
        AppSettings.adOpened = false;
    }

    @Override
    public final void onRenderSuccess() {

    }

    @Override
    public final void onVideoCached() {

    }
}
