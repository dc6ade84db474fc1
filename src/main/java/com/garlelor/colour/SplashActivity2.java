package com.garlelor.colour;

import app.ui.splash.SplashActivity2Base;

/**
 * The hot-start splash that InterstitialAdDisplayer opens when no interstitial is cached; it
 * finishes back to the screen below (SplashActivity2Base holds the logic).
 */
public final class SplashActivity2 extends SplashActivity2Base {
}
