/*
 * Delayed step posted on SplashActivityBase's handlers; both kinds end in jumpToMain, but kind 0
 * checks adLoaded first.
 */
package app.ui.splash;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFinishTask implements Runnable {
    // 0: fallback after the fetch timeout unless an ad has loaded; otherwise: proceed unconditionally
    public final int kind;
    public final SplashActivityBase activity;

    public SplashFinishTask(SplashActivityBase splashActivityBase, int n) {
        this.kind = n;
        this.activity = splashActivityBase;
    }

    public final void run() {
        int n = this.kind;
        SplashActivityBase splashActivityBase = this.activity;
        // Only kind 0 has a case, so any other kind falls through to the unconditional call after
        // the switch.
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter((Object)splashActivityBase, "this$0");
                // Once an ad has loaded, this fallback leaves closing to SplashAdListener.
                if (splashActivityBase.adLoaded) return;
                splashActivityBase.jumpToMain();
                return;
            }
        }
        Intrinsics.checkNotNullParameter((Object)splashActivityBase, "this$0");
        int initialState = SplashActivityBase.INITIAL_STATE;
        splashActivityBase.jumpToMain();
    }
}
