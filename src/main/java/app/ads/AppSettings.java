/*
 * Sets up the application in onCreate. It stores itself in the static instance, limits what the
 * statistics and ad SDKs collect, initialises the ad SDK without starting it, and creates the
 * shared InterstitialManager. It then registers an InterstitialAdDisplayer with the
 * ForegroundTracker. The static flags and manager declared here are the state that
 * AdInterstitialListener writes and InterstitialAdDisplayer reads.
 */
package app.ads;

import android.app.Application;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.manager.InterstitialManager;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import coroutines.jobs.AppContext;
import permissions.ForegroundTracker;

public abstract class AppSettings extends Application {
    public static AppSettings instance;

    static {
        new AppContext();
    }

    public long startTime, elapsedTime;
    /**
     * Minimum milliseconds since startTime before showAd will show or load an ad; 10000 is ten
     * seconds.
     */
    public final long minIntervalMillis = 10000L;


    public static boolean skipAd, adOpened;
    public static InterstitialManager interstitialManager;


    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        StatService.browseMode(true);
        StatService.enableAppList(instance,false);
        StatService.enableDeviceMac(instance,false);
        StatService.setAuthorizedState(instance,false);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");

        // Created before the displayer is registered, because showAd does nothing while this is
        // null.
        interstitialManager = new InterstitialManager(this);

        // 初始化前后台监听
        if (ForegroundTracker.instance == null) {
            ForegroundTracker tracker = new ForegroundTracker();
            ForegroundTracker.instance = tracker;
            // Registered only when no tracker exists yet, so the lifecycle callbacks are not
            // attached twice.
            registerActivityLifecycleCallbacks(tracker);
        }

        ForegroundTracker tracker = ForegroundTracker.instance;
        if (tracker == null) throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");


        InterstitialAdDisplayer showAdOnStart = new InterstitialAdDisplayer(this);
        tracker.listeners.add(showAdOnStart);


    }
}
