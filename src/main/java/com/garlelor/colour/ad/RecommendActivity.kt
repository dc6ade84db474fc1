/*
 * Shows a screen whose list starts with a header of in-house app recommendations, followed by
 * native ads. onCreate sets up the toolbar, adapter and header, then asks the ad SDK for ads with
 * this activity as its listener. When ads arrive, onADLoaded puts them in the adapter and keeps
 * them so onDestroy can release them. RecommendAdapter binds each ad's text and icon and keeps the
 * action button label in step with download status. It picks poster, video or three-image display
 * from the ad's pattern type.
 */
package com.garlelor.colour.ad

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlelor.colour.R
import com.garlelor.colour.databinding.ActivityRecommendBinding
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

/**
 * 推荐界面：自家应用推荐与信息流广告
 */
class RecommendActivity : AppCompatActivity(), NativeADUnifiedListener {

    /**
     * Assigned in onCreate; it must not be read before that.
     */
    private lateinit var binding: ActivityRecommendBinding

    /**
     * Null until onCreate creates it.
     */
    private var mAdManager: NativeUnifiedAD? = null
    /**
     * Collects every ad received so onDestroy can destroy them. It is separate from the adapter
     * data, which setList replaces.
     */
    private val recommendApps = mutableListOf<NativeUnifiedADData>()
    /**
     * Shared by the header view and the ad rows; created with the activity, before onCreate runs.
     */
    private val myAdapter = RecommendAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        //设置自家广告
        binding.recommendRecycler.adapter = myAdapter
        val myAd = MyAppRecommendView(this)
        // The header is held apart from the adapter data, so later setList calls leave it at the
        // top.
        myAdapter.addHeaderView(myAd)

        //设置广点通广告
        mAdManager = NativeUnifiedAD(
            this,  // 展示广告的Activity
            "NATIVE_AD_POS_ID_PLACEHOLDER",  // 广告位id
            this // 广告事件监听器
        )
        // Results come back through onADLoaded or onNoAD on this activity.
        mAdManager?.loadData(10) // 拉取10条广告
    }

    /**
     * With no ads, the list shows only the header, and load-more is not ended here.
     */
    override fun onNoAD(p0: AdError?) {

    }

    /**
     * A null list adds nothing, but load-more is still ended below.
     */
    override fun onADLoaded(p0: MutableList<NativeUnifiedADData>?) {
        p0?.let {
            recommendApps.addAll(it)
            // This replaces the adapter data rather than appending to it. recommendApps keeps
            // earlier batches, so every ad is still destroyed.
            myAdapter.setList(it)
            // The custom download-confirm listener is attached to each ad only when the helper
            // flag is on.
            if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                for (ad in it) {
                    ad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
                }
            }
        }
        // Marks loading as finished so the adapter requests no further pages.
        myAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        for (ad in recommendApps)
            ad.destroy()
    }

    /**
     * LoadMoreModule supplies the loadMoreModule used in onADLoaded.
     */
    class RecommendAdapter : BaseQuickAdapter<NativeUnifiedADData, BaseViewHolder>(R.layout.native_ad),
        LoadMoreModule{
        override fun convert(holder: BaseViewHolder, item: NativeUnifiedADData) {
            // The download button and the active media area are collected here as the clickable
            // views. customViews stays empty.
            val clickableViews = ArrayList<View>()
            val customViews = ArrayList<View>()
            val container = holder.getView<NativeAdContainer>(R.id.native_ad_container)
            // Rows are recycled, so the tag records which ad this container currently shows. The
            // status callback checks it before touching the button.
            container.tag = item.hashCode()
            holder.setText(R.id.native_title, item.title)
            holder.setText(R.id.native_desc, item.desc)
            val downView = holder.getView<TextView>(R.id.native_down)
            clickableViews.add(downView)
            Glide.with(context)
                .load(item.iconUrl)
                .skipMemoryCache(false)
                .into(holder.getView(R.id.native_logo))

            // A new listener is set on every bind. Only status changes do anything, and they
            // relabel the button.
            item.setNativeAdEventListener(object : NativeADEventListenerWithClickInfo() {
                override fun onADExposed() {
                }

                override fun onADClicked(view: View?) {
                }

                override fun onADError(error: AdError?) {
                }

                override fun onADStatusChanged() {
                    // 仅当容器仍对应该广告时才更新按钮文字
                    if (container.tag == item.hashCode()) {
                        updateAdAction(downView, item)
                    }
                }
            })
            // Sets the label right away from the current status, without waiting for a callback.
            updateAdAction(downView, item)
            when (item.adPatternType) {
                // Pattern types 1 and 4 show the single poster image.
                1, 4 -> {
                    holder.setVisible(R.id.native_media_media, false)
                    holder.setVisible(R.id.native_img_poster, true)
                    holder.setVisible(R.id.native_3img_ad_container, false)
                    val imgs = ArrayList<ImageView>()
                    val poster = holder.getView<ImageView>(R.id.native_img_poster)
                    clickableViews.add(poster)
                    imgs.add(poster)
                    // In each branch the ad is bound to the container before its images or video
                    // are bound.
                    item.bindAdToView(context, container, null, clickableViews, customViews)
                    item.bindImageViews(imgs, 0);
                }
                // 2: 视频广告
                2 -> {
                    holder.setVisible(R.id.native_img_poster, false)
                    holder.setVisible(R.id.native_3img_ad_container, false)
                    val mediaView = holder.getView<MediaView>(R.id.native_media_media)
                    mediaView.visibility = View.VISIBLE
                    clickableViews.add(mediaView) // 视频区域加入可点击区域以响应点击进入该广告的详情页或者下载链接
                    item.bindAdToView(context, container, null, clickableViews, customViews)
                    // Each call to videoOption builds a fresh configuration.
                    item.bindMediaView(mediaView, videoOption, null)
                }
                // 3: 三小图广告
                3 -> {
                    holder.setVisible(R.id.native_media_media, false)
                    holder.setVisible(R.id.native_img_poster, false)
                    holder.setVisible(R.id.native_3img_ad_container, true)
                    val view = holder.getView<View>(R.id.native_3img_ad_container)
                    clickableViews.add(view)
                    item.bindAdToView(context, container, null, clickableViews, customViews)
                    val images: MutableList<ImageView> = ArrayList()
                    images.add(holder.getView(R.id.img_1))
                    images.add(holder.getView(R.id.img_2))
                    images.add(holder.getView(R.id.img_3))
                    item.bindImageViews(images, 0)
                }
                else -> {
                    // Unknown pattern types hide all media views and never call bindAdToView. Only
                    // the title, description, icon and button label are shown.
                    holder.setVisible(R.id.native_media_media, false)
                    holder.setVisible(R.id.native_img_poster, false)
                    holder.setVisible(R.id.native_3img_ad_container, false)
                }
            }
        }

        /**
         * Ads that are not apps always show the details label. For app ads, the status picks the
         * label: status 4 shows the progress, so progress 45 gives "45%", and any unlisted status
         * falls back to the details label.
         */
        fun updateAdAction(textView: TextView, ad: NativeUnifiedADData) {
            if (!ad.isAppAd) {
                textView.setText("了解详情")
            } else {
                when (ad.appStatus) {
                    0, 32 -> textView.setText("下载应用")
                    1 -> textView.setText("打开应用")
                    4 -> textView.setText(ad.progress.toString() + "%")
                    8 -> textView.setText("安装应用")
                    16 -> textView.setText("下载失败")
                    else -> textView.setText("了解详情")
                }
            }
        }

        /**
         * 返回要使用的视频配置。
         */
        private val videoOption: VideoOption
            get() {
                // This is a getter, so a new builder and option are made on each access rather
                // than cached.
                val builder = VideoOption.Builder()
                builder.setAutoPlayPolicy(1) // 自动播放策略
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .setDetailPageMuted(false) // 视频详情页播放时为非静音状态
                    .setNeedCoverImage(true) // 需要封面图
                    .setNeedProgressBar(true) // 需要自定义视频进度条
                    .setEnableDetailPage(true) // 允许视频广告点击进详情页
                    .setEnableUserControl(false) // 不允许用户手动控制播放
                return builder.build()
            }
    }

}
