// Stand-in for Google AdMob com.google.android.gms.ads.AdListener: ad events (none come: no ad is served).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }
}
