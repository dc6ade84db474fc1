/*
 * Tracks when the app comes to the foreground and, on each such return, hands the resumed activity
 * to every registered ad displayer. A resume marks the app as in the foreground and cancels any
 * pending check. A pause posts a check 500 ms later, which marks the app as backgrounded only if
 * no activity resumed in the meantime. An activity switch completed within 500 ms therefore does
 * not count as a new return.
 */
package permissions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.ads.InterstitialAdDisplayer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static ForegroundTracker instance;
    public boolean resumed = false;
    /**
     * Starts as true, with resumed false, so the very first resume notifies the listeners.
     */
    public boolean paused = true;
    public Runnable pendingHide;
    public final Handler handler = new Handler();
    /**
     * A copy-on-write list lets listeners be added or removed while the resume loop iterates.
     */
    public final CopyOnWriteArrayList<InterstitialAdDisplayer> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        final boolean firstResumed = !resumed;
        resumed = true;

        if (pendingHide != null) {
            handler.removeCallbacks(pendingHide);
        }

        // Listeners are only notified on the first resume
        if (firstResumed) {
            for (final InterstitialAdDisplayer listener : listeners) {
                // Each listener's exception is swallowed, so one failing displayer does not stop
                // the rest.
                try {
                    listener.showAd(activity);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (pendingHide != null) {
            handler.removeCallbacks(pendingHide);
        }

        handler.postDelayed(pendingHide = () -> {
            // Still paused 500 ms on: the app went to the background, so the next resume counts
            // as a first resume again.
            if (resumed && paused) {
                resumed = false;
            }
        }, 500);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
