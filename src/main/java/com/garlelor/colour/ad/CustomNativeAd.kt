/*
 * Shows one native ad inside a custom view. It first asks the com.qq.e SDK and falls back to
 * Google Mobile Ads when that SDK reports no ad. Each constructor inflates custom_native_ad and
 * caches its child views, and the load callbacks fill those views. onADLoaded handles the com.qq.e
 * ad, while onNoAD leads to loadAdMob and then populateNativeAdView. Both ad paths set the shared
 * MyApplication.isShareAction flag when an ad is clicked. The host must call loadAd to start a
 * request and forward onResume, onPause and onDestroy so video playback and ad resources follow
 * its lifecycle.
 */
package com.garlelor.colour.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.garlelor.colour.MyApplication
import com.garlelor.colour.R
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

class CustomNativeAd : RelativeLayout, NativeADUnifiedListener {

    /**
     * Builds the com.qq.e ad manager with this view as its listener, then inflates the layout. The
     * layout must be inflated before the findViewById calls, or every cached view would be null.
     */
    constructor(ctx: Context) : super(ctx) {
        mAdManager = NativeUnifiedAD(
            context,
            "YOUR_GDT_PLACEMENT_ID",
            this@CustomNativeAd
        ).apply {
            setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter")
        }
        LayoutInflater.from(context).inflate(R.layout.custom_native_ad, this)
        mMediaView = findViewById(R.id.native_media_media)
        mImagePoster = findViewById(R.id.native_img_poster)
        mContainer = findViewById(R.id.native_ad_container)
        threeImageContainer = findViewById(R.id.native_3img_ad_container)
        adDescTextView = findViewById(R.id.native_desc)
        adTitleTextView = findViewById(R.id.native_title)
        downBtn = findViewById(R.id.native_down)
        adSmallView = findViewById(R.id.native_logo)
        adMobLayout = findViewById(R.id.admob_layout)
        val btnClose = findViewById<AppCompatImageView>(R.id.ad_close)
        // Closing releases the com.qq.e ad data, clears the reference so onDestroy will not
        // destroy it a second time, and hides the whole view.
        btnClose.setOnClickListener {
            nativeAd?.destroy()
            nativeAd = null
            visibility = GONE
        }
    }

    /**
     * Repeats the one-argument setup so the view behaves the same when it is inflated from XML.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        mAdManager = NativeUnifiedAD(
            context,
            "YOUR_GDT_PLACEMENT_ID",
            this@CustomNativeAd
        ).apply {
            setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter")
        }
        LayoutInflater.from(context).inflate(R.layout.custom_native_ad, this)
        mMediaView = findViewById(R.id.native_media_media)
        mImagePoster = findViewById(R.id.native_img_poster)
        mContainer = findViewById(R.id.native_ad_container)
        threeImageContainer = findViewById(R.id.native_3img_ad_container)
        adDescTextView = findViewById(R.id.native_desc)
        adTitleTextView = findViewById(R.id.native_title)
        downBtn = findViewById(R.id.native_down)
        adSmallView = findViewById(R.id.native_logo)
        adMobLayout = findViewById(R.id.admob_layout)
        val btnClose = findViewById<AppCompatImageView>(R.id.ad_close)
        btnClose.setOnClickListener {
            nativeAd?.destroy()
            nativeAd = null
            visibility = GONE
        }
    }

    /**
     * Set only in the constructors; loadAd does nothing while this is null.
     */
    private var mAdManager: NativeUnifiedAD? = null
    /**
     * The com.qq.e ad currently bound to the views. It is replaced on each successful load and
     * destroyed by the close button or by onDestroy.
     */
    private var nativeAd: NativeUnifiedADData? = null

    /**
     * The fallback Google Mobile Ads ad. It is kept so it can be destroyed before a newer one
     * replaces it, and again in onDestroy.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Set to the wall-clock time of each onADLoaded callback, including empty results.
     */
    private var lastTime: Long = 0

    // Views
    private var mMediaView: MediaView? = null
    private var mImagePoster: ImageView? = null
    private var mContainer: NativeAdContainer? = null
    private var threeImageContainer: LinearLayout? = null
    private var adDescTextView: TextView? = null
    private var adTitleTextView: TextView? = null
    private var downBtn: TextView? = null
    private var adSmallView: ImageView? = null
    private var adMobLayout: NativeAdView? = null

    /**
     * The com.qq.e path had nothing to show, so its container is hidden before a Google Mobile Ads
     * request is started in its place.
     */
    override fun onNoAD(error: AdError?) {
        mContainer?.visibility = GONE
        loadAdMob()
    }


    /**
     * Each call builds a new AdLoader and sends exactly one request. Video starts muted, and a
     * click sets the same shared flag as the com.qq.e click handler.
     */
    private fun loadAdMob() {
        val builder = AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

        builder.forNativeAd { ad -> // Show the ad.
            if (context == null) {
                ad.destroy()
                return@forNativeAd
            }
            // Destroying the previous ad before keeping the new one means at most one Google
            // Mobile Ads ad is held at a time.
            currentNativeAd?.destroy()
            currentNativeAd = ad
            adMobLayout?.visibility = VISIBLE
            populateNativeAdView(ad)
        }


        val videoOptions = VideoOptions
            .Builder()
            .setStartMuted(true)
            .build()

        val adOptions =
            NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                MyApplication.isShareAction = true
            }
        }
        ).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Populates a [NativeAdView] object with data from a given
     * [NativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     */
    private fun populateNativeAdView(nativeAd: NativeAd) {
        if (context == null)
            return
        val adView = NativeAdView(context)
        val mediaView = findViewById<com.google.android.gms.ads.nativead.MediaView>(R.id.ad_media)
        val bodyView = findViewById<TextView>(R.id.ad_body)
        val headlineView = findViewById<TextView>(R.id.ad_headline)
        val callToActionView = findViewById<Button>(R.id.ad_call_to_action)
        val iconView = findViewById<ImageView>(R.id.ad_app_icon)
        val priceView = findViewById<TextView>(R.id.ad_price)
        val storeView = findViewById<TextView>(R.id.ad_store)
        val starRatingView = findViewById<RatingBar>(R.id.ad_stars)
        val advertiserView = findViewById<TextView>(R.id.ad_advertiser)
        adView.mediaView = mediaView
        // Set other ad assets.
        adView.headlineView = headlineView
        adView.bodyView = bodyView
        adView.callToActionView = callToActionView
        adView.iconView = iconView
        adView.priceView = priceView
        adView.starRatingView = starRatingView
        adView.storeView = storeView
        adView.advertiserView = advertiserView
        headlineView.text = nativeAd.headline
        val mediaContent = nativeAd.mediaContent
        // Media is set only when the ad has media content and the layout contains the ad_media
        // view.
        if (mediaContent != null && mediaView != null) {
            mediaView.setMediaContent(mediaContent)
        }
        // Optional assets are hidden when missing.
        if (nativeAd.body == null) {
            bodyView.visibility = INVISIBLE
        } else {
            bodyView.visibility = VISIBLE
            bodyView.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            callToActionView.visibility = INVISIBLE
        } else {
            callToActionView.visibility = VISIBLE
            callToActionView.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            iconView.visibility = GONE
        } else {
            iconView.setImageDrawable(nativeAd.icon?.drawable)
            iconView.visibility = VISIBLE
        }
        if (nativeAd.price == null) {
            priceView.visibility = INVISIBLE
        } else {
            priceView.visibility = VISIBLE
            priceView.text = nativeAd.price
        }
        if (nativeAd.store == null) {
            storeView.visibility = INVISIBLE
        } else {
            storeView.visibility = VISIBLE
            storeView.text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            starRatingView.visibility = INVISIBLE
        } else {
            // starRating is a Double, so it is converted to Float for the RatingBar. The null
            // check just above guarantees the value for the non-null assertion.
            starRatingView.rating = nativeAd.starRating!!.toFloat()
            starRatingView.visibility = VISIBLE
        }
        if (nativeAd.advertiser == null) {
            advertiserView.visibility = INVISIBLE
        } else {
            advertiserView.text = nativeAd.advertiser
            advertiserView.visibility = VISIBLE
        }
        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }


    /**
     * Binds only the first ad in the list. Example: for a pattern-3 ad, the clickable views are
     * downBtn, the icon, the title, the description and threeImageContainer, which is 5 in total.
     * A pattern-2 ad has the same 5, except that the media view takes the place of the container.
     */
    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
        lastTime = System.currentTimeMillis()
        // The container is made visible before the empty check, so an empty or null result leaves
        // it visible with whatever it showed before.
        mContainer?.visibility = VISIBLE
        if (ads == null || ads.isEmpty()) {
            return
        }
        val ad = ads[0]
        nativeAd = ad
        adTitleTextView?.text = ad.title
        adDescTextView?.text = ad.desc
        val clickableViews = ArrayList<View>()
        // Nothing is ever added to this list, so no view is registered as a creative view in any
        // branch.
        val creativeViews = ArrayList<View>()
        downBtn?.let {
            clickableViews.add(it)
        }
        adSmallView?.let {
            // Glide is bound to the application context, so the icon load is not cancelled with
            // this view's lifecycle. skipMemoryCache(false) keeps the default memory caching.
            Glide.with(context.applicationContext).load(ad.iconUrl).skipMemoryCache(false).into(it)
            clickableViews.add(it)
        }
        adTitleTextView?.let {
            clickableViews.add(it)
        }
        adDescTextView?.let {
            clickableViews.add(it)
        }
        ad.setNativeAdEventListener(object : NativeADEventListenerWithClickInfo() {
            override fun onADClicked(view: View?) {
                MyApplication.isShareAction = true
            }

            override fun onADError(error: AdError?) {
            }

            override fun onADExposed() {
            }

            // Relabels the button whenever the SDK reports a status change for this ad.
            override fun onADStatusChanged() {
                updateAdAction(ad)
            }
        })
        // Sets the initial label before binding, so the button text is correct from the first
        // frame.
        updateAdAction(ad)
        when (ad.adPatternType) {
            // video
            2 -> {
                threeImageContainer?.visibility = GONE
                mMediaView?.let {
                    clickableViews.add(it)
                }
                // bindAdToView receives the clickable list at this point, so the media view has to
                // be added before this call.
                ad.bindAdToView(context, mContainer, null, clickableViews, creativeViews)
                val option = videoOption
                ad.bindMediaView(mMediaView, option, null)
            }

            // three images
            3 -> {
                threeImageContainer?.visibility = VISIBLE
                mMediaView?.visibility = GONE
                mImagePoster?.visibility = GONE
                threeImageContainer?.let {
                    it.visibility = VISIBLE
                    clickableViews.add(it)
                }
                ad.bindAdToView(context, mContainer, null, clickableViews, creativeViews)
                val imageViews = ArrayList<ImageView>()
                // Assumes the layout contains img_1, img_2 and img_3. A missing id would put null
                // into a non-null ImageView list.
                imageViews.add(findViewById(R.id.img_1))
                imageViews.add(findViewById(R.id.img_2))
                imageViews.add(findViewById(R.id.img_3))
                ad.bindImageViews(imageViews, 0)
            }

            // single image
            1, 4 -> {
                threeImageContainer?.visibility = GONE
                val imageViews = ArrayList<ImageView>()
                // If mImagePoster is absent, the ad is still bound but bindImageViews receives an
                // empty list.
                mImagePoster?.let {
                    clickableViews.add(it)
                    imageViews.add(it)
                }
                ad.bindAdToView(context, mContainer, null, clickableViews, creativeViews)
                ad.bindImageViews(imageViews, 0)
            }

            else -> {}
        }
    }

    /**
     * Ads that are not app ads always get the fixed label. App ads are labelled by appStatus, and
     * status 4 shows the progress value, so progress 37 becomes "37%". Unlisted statuses fall back
     * to the same label used for non-app ads.
     */
    private fun updateAdAction(data: NativeUnifiedADData) {
        if (!data.isAppAd) {
            downBtn?.text = "了解详情"
            return
        }
        when (data.appStatus) {
            0 -> downBtn?.text = "下载应用"
            1 -> downBtn?.text = "打开应用"
            4 -> downBtn?.text = data.progress.toString() + "%"
            8 -> downBtn?.text = "安装应用"
            16 -> downBtn?.text = "下载失败"
            32 -> downBtn?.text = "下载应用"
            else -> downBtn?.text = "了解详情"
        }
    }

    /**
     * A getter, not a stored value, so every access builds a new VideoOption.
     */
    private val videoOption: VideoOption
        get() {
            val builder = VideoOption.Builder()
            builder.setAutoPlayPolicy(1)// 自动播放策略
                .setAutoPlayMuted(true) // 自动播放时为静音
                .setDetailPageMuted(false) // 用户点击大图页面播放时为非静音
                .setNeedCoverImage(true) // 需要封面图片
                .setNeedProgressBar(true) // 需要该进控制进度条
                .setEnableDetailPage(true) // 视频被点击后可进入视频详情页
                .setEnableUserControl(false) // 用户是否有控制视频的能力
            return builder.build()
        }

    /**
     * Results arrive through onADLoaded or onNoAD on this view, and the second one triggers the
     * Google Mobile Ads fallback.
     */
    fun loadAd() {
        mAdManager?.loadData(1)
    }

    /**
     * Releases both ad objects but leaves the fields set, so the view should not be reused after
     * this call.
     */
    fun onDestroy() {
        nativeAd?.destroy()
        currentNativeAd?.destroy()
    }

    /**
     * Does nothing when no com.qq.e ad is held, for example when the Google Mobile Ads fallback is
     * showing.
     */
    fun onResume() {
        nativeAd?.resumeVideo()
    }

    fun onPause() {
        nativeAd?.pauseVideo()
    }
}
