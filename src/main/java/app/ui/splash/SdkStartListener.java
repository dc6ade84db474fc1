/*
 * Handles the ad SDK's start result for SplashActivityBase. On failure it goes straight to
 * jumpToMain with no ad; on success it fetches a splash ad and schedules a five-second fallback.
 */
package app.ui.splash;

import com.garlelor.colour.SplashActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;

public final class SdkStartListener implements GDTAdSdk.OnStartListener {
    public final SplashActivityBase activity;

    public SdkStartListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final void onStartFailed(Exception exception) {
        SplashActivityBase splashActivityBase = this.activity;
        splashActivityBase.adLoaded = false;
        splashActivityBase.jumpToMain();
    }

    public final void onStartSuccess() {
        SplashActivityBase splashActivityBase = this.activity;
        splashActivityBase.getClass();
        // SplashAdListener.onNoAD reads this start time to work out how much of the minimum splash
        // time is left.
        splashActivityBase.startTimeMillis = System.currentTimeMillis();
        (splashActivityBase.splashAd = new SplashAD(splashActivityBase, "YOUR_SPLASH_POS_ID", new SplashAdListener((androidx.appcompat.app.AppCompatActivity)splashActivityBase, 0))).fetchAdOnly();
        // After 5000 ms, SplashFinishTask kind 0 proceeds only if onADLoaded has not yet set
        // adLoaded.
        splashActivityBase.jumpHandler.postDelayed(new SplashFinishTask(splashActivityBase, 0), 5000L);
    }
}
