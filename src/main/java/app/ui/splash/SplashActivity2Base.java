/*
 * Splash screen that fetches a splash ad on creation and closes itself through jumpToMain. Closing
 * happens when SplashAdListener (kind 1) reports dismissal or no ad, or when a 3000 ms timer
 * fires. readyToFinish gates closing: onPause clears it, onResume sets it, and a jumpToMain call
 * that arrives while it is false only sets it.
 */
package app.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garlelor.colour.SplashActivity2;
import com.qq.e.ads.splash.SplashAD;

import app.ads.LayoutIds;
import app.ads.ViewIds;
import app.coroutine.FileSizeFormat;

import kotlin.jvm.internal.Intrinsics;

public abstract class SplashActivity2Base extends AppCompatActivity {
    public static final int INITIAL_STATE;
    public FrameLayout splashContainer;
    public SplashAD splashAd;
    public boolean readyToFinish;
    public boolean adLoaded;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler jumpHandler = new Handler(Looper.getMainLooper());
    public final int adTimeoutMillis = 2000;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * A call made while readyToFinish is false only arms the flag. For example, a call that
     * arrives during a pause is replayed by onResume, which then finishes with a fade.
     */
    public final void jumpToMain() {
        if (!this.readyToFinish) {
            this.readyToFinish = true;
            return;
        }
        this.finish();
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileSizeFormat.setSysStatusBar((SplashActivity2)this);
        this.setContentView(LayoutIds.ad_splash_layout);
        FileSizeFormat.setSysStatusBar((AppCompatActivity)this);
        this.splashContainer = (FrameLayout)this.findViewById(ViewIds.splash_container);
        TextView textView = (TextView)this.findViewById(ViewIds.splash_app_name);
        if (textView != null) {
            textView.setText(this.getApplicationInfo().labelRes);
        }
        ImageView imageView = (ImageView)this.findViewById(ViewIds.splash_logo);
        if (imageView != null) {
            imageView.setImageResource(this.getApplicationInfo().icon);
        }
        (this.splashAd = new SplashAD(this, "YOUR_SPLASH_POS_ID", new SplashAdListener((AppCompatActivity)this, 1), this.adTimeoutMillis)).fetchAdOnly();
        // Once onResume has set readyToFinish, this timer finishes the activity the first time it
        // runs.
        this.jumpHandler.postDelayed(this::jumpToMain, 3000L);
    }

    public final void onDestroy() {
        super.onDestroy();
        // Dropping every pending callback stops the 3000 ms timer from running against a destroyed
        // activity.
        this.mainHandler.removeCallbacksAndMessages(null);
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
        // Clearing the flag defers any navigation requested while another screen is in front until
        // onResume.
        this.readyToFinish = false;
    }

    public final void onResume() {
        super.onResume();
        // A jumpToMain that arrived while paused set the flag, so it is replayed here; otherwise
        // the flag is only armed for later calls.
        if (this.readyToFinish) {
            this.jumpToMain();
        }
        this.readyToFinish = true;
    }
}
