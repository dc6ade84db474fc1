/*
 * Fills a native ad's views inside a list item and wires them to the ad SDK's data object.
 * bindNativeAd looks up the title, description, button, logo and media views by id, sets the text
 * and icon, collects the views that should react to clicks, installs a NativeAdClickListener, sets
 * the button label, then binds the container and media for the ad's pattern type. The listener
 * calls updateDownloadButton again whenever the ad's app status changes, so the button label
 * follows a download as it progresses.
 */
package app.nativead;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import app.ads.ViewIds;
import app.res.StringResources;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdBinder {
    /**
     * Every looked-up view except the container and logo is null-checked before use. The pattern
     * switch decides which media view is shown and which extra views join the clickable list
     * before bindAdToView is called.
     */
    public static void bindNativeAd(Context context, View itemView, NativeUnifiedADData nativeUnifiedADData) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(nativeUnifiedADData, "nativeAd");
        // 1. 寻找广告相应的控件
        // 广告容器
        NativeAdContainer nativeAdContainer = itemView.findViewById(ViewIds.tencent_native_view);
        // The container is made visible up front; the branches below only toggle child views
        // inside it.
        nativeAdContainer.setVisibility(View.VISIBLE);
        // 标题
        TextView titleTextView = itemView.findViewById(ViewIds.tencent_native_title);
        // 描述
        TextView descTextView = itemView.findViewById(ViewIds.tencent_native_desc);
        // 下载按钮
        Button downBtn = itemView.findViewById(ViewIds.tencent_native_down);
        // 公司 logo
        ImageView logoImageView = itemView.findViewById(ViewIds.tencent_native_logo);
        // 三图容器
        LinearLayout threeImgViewContainer = itemView.findViewById(ViewIds.tencent_native_3img_ad_container);
        // 视频容器
        MediaView mediaView = itemView.findViewById(ViewIds.tencent_native_media_media);
        // 大图
        ImageView posterImageView = itemView.findViewById(ViewIds.tencent_native_img_poster);


        // 2. 渲染文字和图片资源
        // 主标题
        if (titleTextView != null)
            titleTextView.setText(nativeUnifiedADData.getTitle());
        // 描述
        if (descTextView != null)
            descTextView.setText(nativeUnifiedADData.getDesc());

        // 注册广告容器上的元素，以便 SDK 可以识别可交互的广告元素
        // 需要传递广告点击区域在 View 列表里面（clickViewList）
        // 需要传递广告点击但不跳转落地页的区域在 View 列表里面（customViewList）
        List<View> clickViewList = new ArrayList<>();
        // customViewList is never filled here, so each bindAdToView call below receives it empty.
        List<View> customViewList = new ArrayList<>();
        // 1. 添加点击控件
        if (downBtn != null)
            clickViewList.add(downBtn);
        // 公司图标
        String iconUrl = nativeUnifiedADData.getIconUrl();
        // Glide loads the icon URL into the logo view asynchronously, and the logo joins the click
        // list in every case.
        Glide.with(context).load(iconUrl).into(logoImageView);
        clickViewList.add(logoImageView);
        // 标题及描述
        if (titleTextView != null)
            clickViewList.add(titleTextView);
        if (descTextView != null)
            clickViewList.add(descTextView);

        // 3. 设置事件监听
        nativeUnifiedADData.setNativeAdEventListener(new NativeAdClickListener(context, nativeUnifiedADData, downBtn));

        // 广告类型
        Intrinsics.checkNotNull(downBtn);
        // The label is set once from the ad's current state. The listener set just above keeps
        // this same ad and button, so a later status change redraws the label in place.
        updateDownloadButton(context, nativeUnifiedADData, downBtn);
        // Only pattern types 1, 2, 3 and 4 are handled; any other value falls to default, and
        // bindAdToView is never called for that ad.
        switch (nativeUnifiedADData.getAdPatternType()) {
            case 2:
                // 视频广告
                if (threeImgViewContainer != null)
                    threeImgViewContainer.setVisibility(View.GONE);
                if (mediaView != null) {
                    mediaView.setVisibility(View.VISIBLE);
                    // The click list is passed to bindAdToView just below, so every view meant to
                    // be clickable has to be added before that call.
                    clickViewList.add(mediaView);
                }
                nativeUnifiedADData.bindAdToView(context, nativeAdContainer, null, clickViewList, customViewList);
                // Auto play policy 1 is passed as given. Playback starts muted, shows a cover
                // image first, shows a progress bar and does not let the user move it.
                VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayPolicy(1)
                        .setAutoPlayMuted(true) // 自动播放时为静音
                        .setNeedCoverImage(true) // 播放前展示封面
                        .setNeedProgressBar(true) // 显示视频进度条
                        .setEnableUserControl(false) // 是否允许用户操作进度条
                        .build();
                // The media view is bound only after bindAdToView has attached the ad to its
                // container.
                nativeUnifiedADData.bindMediaView(mediaView, videoOption, null);
                break;
            case 3:
                // 三图广告
                if (threeImgViewContainer != null)
                    threeImgViewContainer.setVisibility(View.VISIBLE);
                if (mediaView != null)
                    mediaView.setVisibility(View.GONE);
                if (posterImageView != null)
                    posterImageView.setVisibility(View.GONE);
                if (threeImgViewContainer != null) {
                    threeImgViewContainer.setVisibility(View.VISIBLE);
                    // The whole three-image container is made clickable, rather than each image on
                    // its own.
                    clickViewList.add(threeImgViewContainer);
                }
                nativeUnifiedADData.bindAdToView(context, nativeAdContainer, null, clickViewList, customViewList);
                List imageViews = new ArrayList<>();
                // The three image slots are passed to bindImageViews in the order img_1, img_2,
                // img_3.
                imageViews.add(itemView.findViewById(ViewIds.tencent_img_1));
                imageViews.add(itemView.findViewById(ViewIds.tencent_img_2));
                imageViews.add(itemView.findViewById(ViewIds.tencent_img_3));
                nativeUnifiedADData.bindImageViews(imageViews, 0);
                break;
            case 1:
            case 4:
                // 大图广告
                if (threeImgViewContainer != null)
                    threeImgViewContainer.setVisibility(View.GONE);
                // Patterns 1 and 4 share the single poster view. If the layout has no poster,
                // imageList stays empty and bindImageViews receives an empty list.
                List<ImageView> imageList = new ArrayList<>();
                if (posterImageView != null) {
                    posterImageView.setVisibility(View.VISIBLE);
                    clickViewList.add(posterImageView);
                    imageList.add(posterImageView);
                }
                nativeUnifiedADData.bindAdToView(context, nativeAdContainer, null, clickViewList, customViewList);

                nativeUnifiedADData.bindImageViews(imageList, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 更新下载按钮
     */
    public static void updateDownloadButton(Context context, NativeUnifiedADData nativeUnifiedADData, Button downBtn) {
        // Any ad that is not an app ad gets the learn-more label, whatever its app status.
        if (!nativeUnifiedADData.isAppAd()) {
            // 非推广类广告
            downBtn.setText(context.getString(StringResources.learn_more));
            return;
        }
        // Status codes map to labels as the inline comments say. Codes 0 and 32 both show the
        // download label, and any unknown code falls back to learn-more.
        switch (nativeUnifiedADData.getAppStatus()) {
            case 0:
                // 未安装
                downBtn.setText(context.getString(StringResources.string_down));
                break;
            // Shows the raw progress value with a percent sign; for example, a progress of 42
            // gives "42%".
            case 4:
                // 下载中
                downBtn.setText(nativeUnifiedADData.getProgress() + "%");
                break;
            case 8:
                // 下载完毕
                downBtn.setText(context.getString(StringResources.install_app));
                break;
            case 1:
                // 安装完毕
                downBtn.setText(context.getString(StringResources.base_open));
                break;
            case 16:
                // 下载失败
                downBtn.setText(context.getString(StringResources.download_fail_tip));
                break;
            case 32:
                downBtn.setText(context.getString(StringResources.string_down));
                break;
            default:
                downBtn.setText(context.getString(StringResources.learn_more));
                break;
        }
    }
}
