/*
 * Passes splash ad SDK events to one of two splash activities, chosen by kind. A load sets
 * adLoaded and shows the ad in that activity's splashContainer, and a dismissal leads to
 * jumpToMain. With no ad, SplashActivity2Base jumps at once, while SplashActivityBase first waits
 * out the rest of adTimeoutMillis. A click only casts the activity, and the exposure, present and
 * tick callbacks are empty.
 */
package app.ui.splash;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import permissions.PermissionDescriptions;

public final class SplashAdListener implements SplashADListener {
    // 0: activity is a SplashActivityBase; otherwise a SplashActivity2Base
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public SplashAdListener(androidx.appcompat.app.AppCompatActivity appCompatActivity, int n) {
        this.kind = n;
        this.activity = appCompatActivity;
    }

    public final void onADClicked() {
        int n = this.kind;
        androidx.appcompat.app.AppCompatActivity appCompatActivity = this.activity;
        // case 0 breaks out of the switch, so the SplashActivityBase branch is the code after it,
        // and every other kind takes default.
        switch (n) {
            default: {
                SplashActivity2Base splashActivity2Base = (SplashActivity2Base)appCompatActivity;
                splashActivity2Base.getClass();
                return;
            }
            case 0: 
        }
        ((SplashActivityBase)appCompatActivity).getClass();
        return;
    }

    public final void onADDismissed() {
        int n = this.kind;
        androidx.appcompat.app.AppCompatActivity appCompatActivity = this.activity;
        switch (n) {
            default: {
                SplashActivity2Base splashActivity2Base = (SplashActivity2Base)appCompatActivity;
                int initialState = SplashActivity2Base.INITIAL_STATE;
                splashActivity2Base.jumpToMain();
                return;
            }
            case 0: 
        }
        ((SplashActivityBase)appCompatActivity).jumpToMain();
    }

    public final void onADExposure() {
    }

    public final void onADLoaded(long l) {
        int n = this.kind;
        androidx.appcompat.app.AppCompatActivity appCompatActivity = this.activity;
        switch (n) {
            default: {
                SplashActivity2Base splashActivity2Base = (SplashActivity2Base)appCompatActivity;
                splashActivity2Base.adLoaded = true;
                // For SplashActivity2Base, the download confirm listener is installed only when
                // PermissionDescriptions.enabled is set, whereas the SplashActivityBase branch
                // below installs it without checking.
                if (PermissionDescriptions.enabled) {
                    LiteAbstractAD liteAbstractAD = splashActivity2Base.splashAd;
                    if (liteAbstractAD != null) {
                        liteAbstractAD.setDownloadConfirmListener(PermissionDescriptions.cache);
                    }
                }
                SplashAD splashAD = splashActivity2Base.splashAd;
                if (splashAD == null) return;
                splashAD.showAd(splashActivity2Base.splashContainer);
                return;
            }
            case 0: 
        }
        SplashActivityBase splashActivityBase = (SplashActivityBase)appCompatActivity;
        splashActivityBase.adLoaded = true;
        LiteAbstractAD liteAbstractAD = splashActivityBase.splashAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.setDownloadConfirmListener(PermissionDescriptions.cache);
        }
        SplashAD splashAD = splashActivityBase.splashAd;
        if (splashAD == null) return;
        // showAd renders into splashContainer, which onCreate looked up from the splash layout.
        splashAD.showAd(splashActivityBase.splashContainer);
    }

    public final void onADPresent() {
    }

    public final void onADTick(long l) {
    }

    public final void onNoAD(AdError adError) {
        int n = this.kind;
        androidx.appcompat.app.AppCompatActivity appCompatActivity = this.activity;
        switch (n) {
            default: {
                SplashActivity2Base splashActivity2Base = (SplashActivity2Base)appCompatActivity;
                int initialState = SplashActivity2Base.INITIAL_STATE;
                // SplashActivity2Base keeps no start time, so it skips the minimum-time wait.
                splashActivity2Base.jumpToMain();
                return;
            }
            case 0: 
        }
        long now = System.currentTimeMillis();
        SplashActivityBase splashActivityBase = (SplashActivityBase)appCompatActivity;
        // Example: with adTimeoutMillis at 2000, an onNoAD arriving 500 ms after startTimeMillis
        // waits 1500 ms, while one arriving at 2500 ms runs with a delay of 0.
        long elapsed = now - splashActivityBase.startTimeMillis;
        long minDelay = splashActivityBase.adTimeoutMillis;
        // wait out whatever is left of the minimum splash time
        long delay = elapsed > minDelay ? 0L : minDelay - elapsed;
        // Posting on timeoutHandler lets onDestroy cancel the task, and SplashFinishTask kind 1
        // calls jumpToMain regardless of adLoaded.
        splashActivityBase.timeoutHandler.postDelayed(new SplashFinishTask(splashActivityBase, 1), delay);
    }
}
