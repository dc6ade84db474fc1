/*
 * Launcher splash screen that, when it is the task root, either starts the ad SDK at once or first
 * shows a ColorDetailDialog, depending on a stored preference. After the SDK starts,
 * SdkStartListener and SplashAdListener (kind 0) drive the ad. Every exit path leads to
 * jumpToMain, which opens MainActivity with an isSplashAdShow extra and then finishes.
 * readyToFinish holds that back until the activity is resumed, and onDestroy cancels the pending
 * tasks on both handlers.
 */
package app.ui.splash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garlelor.colour.MainActivity;
import com.garlelor.colour.SplashActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;

import app.ads.LayoutIds;
import app.ads.ViewIds;
import app.coroutine.CoroutineHelpers;
import app.coroutine.FileSizeFormat;
import app.ui.handlers.SplashDialogCallback;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionDescriptions;

import ui.dialog.ColorDetailDialog;

public abstract class SplashActivityBase extends AppCompatActivity {
    public static final int INITIAL_STATE;
    public final int adTimeoutMillis = 2000;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final Handler jumpHandler = new Handler(Looper.getMainLooper());
    public SplashAD splashAd;
    public FrameLayout splashContainer;
    public boolean adLoaded;
    public long startTimeMillis;
    public boolean readyToFinish;

    static {
        INITIAL_STATE = 0;
    }

    public final void jumpToMain() {
        // After the first successful call has run finish(), isFinishing() is true, so racing
        // callbacks such as a dismissal, no ad, or a timer cannot start MainActivity a second
        // time.
        if (!this.isFinishing() && !this.isDestroyed()) {
            // Called while paused, this only arms the flag; onResume then sees it set and calls
            // back here to navigate.
            if (!this.readyToFinish) {
                this.readyToFinish = true;
                return;
            }
            // Whether a splash ad loaded is passed to MainActivity as the isSplashAdShow extra.
            boolean adShown = this.adLoaded;
            SplashActivity splashActivity = (SplashActivity)this;
            if (!splashActivity.isFinishing()) {
                Intent intent = new Intent(splashActivity, MainActivity.class);
                intent.putExtra("isSplashAdShow", adShown);
                Object result;
                // The animated start is wrapped in a Kotlin Result, so any throwable, not only an
                // exception, becomes a Failure.
                try {
                    splashActivity.startActivity(intent, ActivityOptions.makeCustomAnimation(splashActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                // fall back to a plain start if the animated one failed
                if (result instanceof Result.Failure) {
                    splashActivity.startActivity(intent);
                }
            }
            this.finish();
            return;
        }
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A launch that lands on top of an existing task closes at once instead of showing a
        // second splash.
        if (!this.isTaskRoot()) {
            this.finish();
            return;
        }
        this.setContentView(LayoutIds.ad_splash_layout);
        FileSizeFormat.setSysStatusBar((AppCompatActivity)this);
        this.splashContainer = (FrameLayout)this.findViewById(ViewIds.splash_container);
        SplashActivity splashActivity = (SplashActivity)this;
        FileSizeFormat.setSysStatusBar(splashActivity);
        // When the stored flag is true, the dialog is skipped and PermissionDescriptions.enabled
        // is set before the SDK starts; otherwise the dialog's SplashDialogCallback takes over.
        if (CoroutineHelpers.getPrefBoolean(splashActivity, "1.10.95", false)) {
            PermissionDescriptions.enabled = true;
            splashActivity.startSdk();
            return;
        }
        ColorDetailDialog dialog = new ColorDetailDialog(splashActivity, 0);
        dialog.callback = new SplashDialogCallback(splashActivity);
        dialog.show();
    }

    public final void onDestroy() {
        super.onDestroy();
        // Removing all pending callbacks cancels the five-second fetch fallback and any delay
        // posted by onNoAD.
        this.timeoutHandler.removeCallbacksAndMessages(null);
        this.jumpHandler.removeCallbacksAndMessages(null);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter((Object)keyEvent, "event");
        // home and back are swallowed while the splash is shown
        if (keyCode != 3 && keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        return true;
    }

    public final void onPause() {
        super.onPause();
        this.readyToFinish = false;
    }

    public final void onResume() {
        super.onResume();
        // A jumpToMain that arrived while paused set the flag, so it is replayed here; after that
        // the flag stays set, so later calls navigate at once.
        if (this.readyToFinish) {
            this.jumpToMain();
        }
        this.readyToFinish = true;
    }

    /**
     * Shows the app label and icon, then starts the ad SDK, and SdkStartListener continues the
     * flow on success or failure.
     */
    public final void startSdk() {
        TextView textView = (TextView)this.findViewById(ViewIds.splash_app_name);
        if (textView != null) {
            textView.setText(this.getApplicationInfo().labelRes);
        }
        ImageView imageView = (ImageView)this.findViewById(ViewIds.splash_logo);
        if (imageView != null) {
            imageView.setImageResource(this.getApplicationInfo().icon);
        }
        GDTAdSdk.start(new SdkStartListener((SplashActivity)this));
    }
}
