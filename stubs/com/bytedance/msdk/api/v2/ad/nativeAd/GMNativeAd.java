// Stand-in for Bytedance GroMore com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd: one native ad (never made here: no ad is served).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

public interface GMNativeAd {
    boolean isExpressAd();

    int getAdImageMode();

    int getInteractionType();

    String getTitle();

    String getDescription();

    String getSource();

    String getActionText();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    String getVideoUrl();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeExpressAdListener listener);

    View getExpressView();

    void render();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                      GMViewBinder viewBinder);

    void setUseCustomVideo(boolean useCustomVideo);

    GMNativeCustomVideoReporter getGMNativeCustomVideoReporter();

    void resume();
}
