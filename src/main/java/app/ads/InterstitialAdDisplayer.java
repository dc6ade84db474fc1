/*
 * Decides, on each showAd call, whether to show a ready interstitial or start loading one; when
 * nothing is shown it launches SplashActivity2. The skipAd and adOpened flags gate the call. The
 * manager's ad and loading fields track the single current ad. Loading is asynchronous, so the
 * call that starts a load never shows that ad; a later call finds it once AdInterstitialListener
 * has cleared loading.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.manager.InterstitialManager;
import com.garlelor.colour.MyApplication;
import com.garlelor.colour.SplashActivity2;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InterstitialAdDisplayer {

    public final AppSettings app;

    public InterstitialAdDisplayer(AppSettings app) {
        this.app = app;
    }

    public final void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // One-shot skip: the flag set when the ad left the app is consumed here, so only the first
        // call after that returns early.
        if(AppSettings.skipAd) {
            AppSettings.skipAd = false;
            return;
        }

        app.elapsedTime = System.currentTimeMillis() - app.startTime;

        String localClassName = activity.getLocalClassName();
        Intrinsics.checkNotNullExpressionValue(localClassName, "getLocalClassName(...)");
        // Case-sensitive substring check skips activities whose local class name contains
        // SplashActivity, and skips any call within minIntervalMillis of startTime. For example,
        // 9000 ms elapsed is skipped and 10000 ms proceeds.
        if (StringsKt.contains(localClassName, "SplashActivity", false) || app.elapsedTime < app.minIntervalMillis) {
            return;
        }
        String localClassName2 = activity.getLocalClassName();
        Intrinsics.checkNotNullExpressionValue(localClassName2, "getLocalClassName(...)");
        if (StringsKt.contains(localClassName2, "PrivacyActivity", false)) {
            return;
        }
        boolean adOpened = AppSettings.adOpened;

        // Skips while an ad is on screen, as set by the listener's onADOpened.
        if (adOpened) {
            return;
        }
        boolean startSplash = false;
        InterstitialManager manager = AppSettings.interstitialManager;

        if (manager != null) {
            final boolean displayed;
            LiteAbstractAD readyAd = (UnifiedInterstitialAD) manager.ad;

            // A missing or no longer valid ad falls through to the load branch.
            if (readyAd != null && readyAd.isValid()) {
                UnifiedInterstitialAD fullScreenAd = (UnifiedInterstitialAD) manager.ad;

                if (fullScreenAd != null) {
                    fullScreenAd.showFullScreenAD(activity);
                }
                displayed = true;
            } else {
                if (!manager.loading) {
                    // Set before the load begins so that overlapping calls do not start a second
                    // load. The listener clears it on receive or on no fill.
                    manager.loading = true;


                    UnifiedInterstitialAD oldAd = (UnifiedInterstitialAD) manager.ad;
                    // The stale ad is closed, destroyed and the field nulled before a replacement
                    // is created.
                    if (oldAd != null) {
                        oldAd.close();
                        UnifiedInterstitialAD currentAd = (UnifiedInterstitialAD) manager.ad;
                        if (currentAd != null) {
                            currentAd.destroy();
                        }
                        manager.ad = null;
                    }
                    ((AppSettings) manager.app).getClass();
                    AppSettings app = (AppSettings) manager.app;

                    AdInterstitialListener adListener = new AdInterstitialListener(manager, app);

                    UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, "YOUR_INTERSTITIAL_POS_ID", adListener);
                    manager.ad = ad;

                    ((AppSettings) manager.app).getClass();

                    final VideoOption.Builder builder = new VideoOption.Builder();
                    builder.setAutoPlayPolicy(1);
                    builder.setAutoPlayMuted(true);
                    final VideoOption option = builder.build();
                    Intrinsics.checkNotNullExpressionValue(option, "build(...)");

                    ad.setVideoOption(option);

                    UnifiedInterstitialAD currentAd = (UnifiedInterstitialAD) manager.ad;
                    if (currentAd != null) {
                        currentAd.loadFullScreenAD();
                    }
                }
                displayed = false;
            }

            // The splash is launched whenever no ad was shown, including on the call that just
            // started a load.
            if (!displayed) {
                startSplash = true;
            }
        }

        if (startSplash) {
            // The cast requires the application object to be a MyApplication. NEW_TASK is needed
            // because the activity is started from an application context rather than an activity.
            Context context = (MyApplication) app;

            Intent intent = new Intent(activity, SplashActivity2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        }
    }
}
