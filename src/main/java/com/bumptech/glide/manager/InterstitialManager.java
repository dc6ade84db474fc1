package com.bumptech.glide.manager;

import android.app.Application;

/**
 * Holds the app's one interstitial ad between loads (the app's own class, kept under this name).
 * InterstitialAdDisplayer creates, shows and replaces ad; loading stays set while a load is
 * pending and AdInterstitialListener clears it on receive or no-ad.
 */
public final class InterstitialManager {
    public final Application app;
    /**
     * Null until the first ad is created; typed Object.
     */
    public Object ad;
    /**
     * Guards against starting a second load while one is pending.
     */
    public boolean loading;

    public InterstitialManager(Application app) {
        this.app = app;
    }
}
