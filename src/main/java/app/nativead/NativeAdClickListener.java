/*
 * Ad event listener that records the time of each click and keeps the custom download button in
 * step with the ad's app status. Error and exposure events are ignored.
 */
package app.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import app.ads.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdClickListener extends NativeADEventListenerWithClickInfo {
    public final Context context;
    public final NativeUnifiedADData nativeAdData;
    public final Button downloadButton;

    public NativeAdClickListener(Context context, NativeUnifiedADData nativeAdData, Button downloadButton) {
        this.context = context;
        this.nativeAdData = nativeAdData;
        this.downloadButton = downloadButton;
    }

    @Override
    public final void onADClicked(View view) {
        // Each click overwrites the time stored under key "native_click_ad" in the private "sp"
        // preferences, and apply writes it asynchronously. The shared AppSettings.skipAd flag is
        // then set to true.
        Long thisClickTime = System.currentTimeMillis();
        // 广告被点击，存储时间
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor editor = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        Intrinsics.checkNotNull(thisClickTime);
        editor.putLong("native_click_ad", thisClickTime).apply();
        boolean skipped = AppSettings.skipAd;
        AppSettings.skipAd = true;
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
    }

    /**
     * Reuses NativeAdBinder's label logic, so a status change and the first bind produce the same
     * text.
     */
    @Override
    public final void onADStatusChanged() {
        // 更新自定义的下载按钮
        NativeAdBinder.updateDownloadButton(context, nativeAdData, downloadButton);
    }
}
