/*
 * Shows one native feed ad inside a custom FrameLayout. Each constructor inflates the container,
 * builds an AdFeedManager and requests an ad right away. When the load callback fires, the first
 * ad is kept and showAd picks a layout builder by express flag or image mode. Each builder
 * inflates a layout and fills a holder, and the non-express builders then pass it to bindData,
 * which registers click areas and fills text, icon and button. Video ads play in a plain VideoView
 * whose events go back through the ad's custom video reporter. The host must forward onPause,
 * onResume and onDestroy so that playback follows its lifecycle.
 */
package com.garlelor.colour.ad

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.garlelor.colour.R
import com.garlelor.colour.ad.manager.AdFeedManager

/**
 * FrameLayout that loads and displays its own ad from construction. mFeedContainer, mGMNativeAd,
 * mVideoView and customVideoReporter are state set by the load callback and the builders, and read
 * by the lifecycle methods.
 */
class OneFeedView : FrameLayout {
    private var mAdFeedManager: AdFeedManager? = null
    /**
     * Set from the load callback and cleared in onDestroy; while it is null, showAd does nothing.
     */
    private var mGMNativeAd: GMNativeAd? = null
    private val mAdUnitId = "102112368" // 信息流广告位ID
    private var mFeedContainer: FrameLayout? = null // 广告容器
    /**
     * Only playAdVideo creates this, so it stays null for non-video ads and the lifecycle methods
     * then skip their video steps.
     */
    private var mVideoView: VideoView? = null // 非SDK渲染视频播放器
    private var customVideoReporter: GMNativeCustomVideoReporter? = null // 非SDK渲染视频事件上报工具

    /**
     * Inflating with this as root attaches the layout to this view, so feed_container is found
     * inside it. The container must be set before the load starts, since showAd reads it with !!.
     */
    constructor(context: Context) : super(context) {
        mFeedContainer = LayoutInflater.from(context).inflate(R.layout.ad_one_feed_view, this)
            .findViewById(R.id.feed_container)
        initAdLoader()
        // initAdLoader must run first; otherwise mAdFeedManager is null here and !! throws.
        mAdFeedManager!!.loadAdWithCallback(mAdUnitId, 1, 1)
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML;
     * attrs go only to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mFeedContainer = LayoutInflater.from(context).inflate(R.layout.ad_one_feed_view, this)
            .findViewById(R.id.feed_container)
        initAdLoader()
        mAdFeedManager!!.loadAdWithCallback(mAdUnitId, 1, 1)
    }


    // 初始化广告加载器
    private fun initAdLoader() {
        // The callback is handed to the manager when it is built, and its results drive the rest
        // of the class.
        mAdFeedManager = AdFeedManager(context, object : GMNativeAdLoadCallback {
            // An empty list makes getOrNull return null, so showAd returns and the container is
            // left unchanged; ads after the first are ignored.
            override fun onAdLoaded(ad: List<GMNativeAd>) {
                // 广告加载成功，取第一个
                mGMNativeAd = ad.getOrNull(0)
                // 显示广告
                showAd()
            }

            // Load failures are ignored, so the container keeps its current content.
            override fun onAdLoadedFail(adError: AdError) {
            }
        })
    }


    // 显示广告，按广告图片模式选择布局
    private fun showAd() {
        val ad = mGMNativeAd ?: return
        // Express ads are checked first, whatever their image mode. Modes 5 and 15 share the video
        // builder, and any other mode gives null, so nothing is shown. For example, an ad with
        // isExpressAd false and adImageMode 3 gets the large-picture layout.
        val adView = when {
            ad.isExpressAd -> getExpressAdView(context, mFeedContainer!!, ad)
            ad.adImageMode == 2 -> getSmallAdView(context, mFeedContainer!!, ad)
            ad.adImageMode == 3 -> getLargeAdView(context, mFeedContainer!!, ad)
            ad.adImageMode == 4 -> getGroupAdView(context, mFeedContainer!!, ad)
            ad.adImageMode == 5 -> getVideoView(context, mFeedContainer!!, ad)
            ad.adImageMode == 16 -> getVerticalAdView(context, mFeedContainer!!, ad)
            ad.adImageMode == 15 -> getVideoView(context, mFeedContainer!!, ad)
            else -> null
        }
        // Builders inflate without attaching, so the params are set here. Old content is cleared
        // before adding, which keeps at most one ad view in the container. A null view from a
        // failed express or video build leaves the container as it was.
        adView?.let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mFeedContainer!!.removeAllViews()
            mFeedContainer!!.addView(it)
        }
    }

    /**
     * Clears the container without touching the ad, the manager or the video player.
     */
    private fun removeAdView() {
        mFeedContainer?.removeAllViews()
    }


    /**
     * Pauses only when a video player exists and reports that it can pause, then reports the
     * position in milliseconds to the ad.
     */
    fun onPause(){
        mVideoView?.let {
            if (it.canPause()) {
                it.pause()
                customVideoReporter?.reportVideoPause(it.currentPosition)
            }
        }
    }

    /**
     * Restarts the video if it is not playing and reports the resume position. The ad's own resume
     * is called whether or not a video exists.
     */
    fun onResume() {
        mVideoView?.let {
            if (!it.isPlaying){
                it.start()
                customVideoReporter?.reportVideoContinue(it.currentPosition)
            }
        }
        mGMNativeAd?.resume()
    }

    /**
     * Reports an interrupted playback at the current position before stopPlayback releases the
     * player. It then destroys the manager and drops the ad reference.
     */
    fun onDestroy() {
        mVideoView?.let {
            customVideoReporter?.reportVideoBreak(it.currentPosition)
            it.stopPlayback()
        }
        mAdFeedManager?.destroy()
        mGMNativeAd = null
    }

    /**
     * The returned holder view is empty at first: its inner FrameLayout receives the template view
     * only after the ad reports a successful render. On any exception the trace is printed, and
     * the view built so far is returned, or null if inflation failed.
     */
    private fun getExpressAdView(context: Context, adContainer: ViewGroup, gmNativeAd: GMNativeAd): View? {

        var adView: View? = null
        try {
            adView = LayoutInflater.from(context).inflate(R.layout.native_ad_exoress, adContainer, false)
            val adViewHolder = ExpressAdViewHolder()
            adViewHolder.mAdContainerView = adView.findViewById<View>(R.id.ad_express) as FrameLayout
            adView.tag = adViewHolder
            if (gmNativeAd.hasDislike()) {
                // The context must be an Activity. Otherwise the cast throws and the catch returns
                // the view without a listener or a render.
                gmNativeAd.setDislikeCallback(context as Activity, object : GMDislikeCallback {
                    override fun onSelected(position: Int, value: String?) {
                        // Choosing a dislike reason removes the whole ad from this view's
                        // container.
                        adContainer.removeAllViews()
                    }

                    override fun onCancel() {
                    }

                    override fun onRefuse() {
                    }

                    override fun onShow() {
                    }
                })
            }
            gmNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdClick() {
                }

                override fun onAdShow() {
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                }

                // The express view is detached from any previous parent first, because adding a
                // view that already has a parent throws.
                override fun onRenderSuccess(width: Float, height: Float) {
                    // 渲染成功后把模板视图放入容器
                    val expressView = gmNativeAd.expressView ?: return
                    (expressView.parent as? ViewGroup)?.removeView(expressView)
                    adViewHolder.mAdContainerView?.removeAllViews()
                    adViewHolder.mAdContainerView?.addView(expressView)
                }
            })
            // Rendering starts last, so both listeners are in place before any render callback.
            gmNativeAd.render() //执行渲染
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return adView
    }


    /**
     * Holder fields and the binder use the same view IDs, so the ad and this code address the same
     * children of the small-picture layout.
     */
    private fun getSmallAdView(context: Context, adContainer: ViewGroup, nativeAd: GMNativeAd): View {
        val convertView = LayoutInflater.from(context).inflate(R.layout.native_ad_small_pic, adContainer, false)
        val holder = SmallAdViewHolder()
        holder.mTitle = convertView.findViewById<View>(R.id.ad_title) as TextView
        holder.mDescription = convertView.findViewById<View>(R.id.ad_desc) as TextView
        holder.mSmallImage = convertView.findViewById<View>(R.id.ad_img) as ImageView
        holder.mIcon = convertView.findViewById<View>(R.id.ad_icon) as ImageView
        holder.mCreativeButton = convertView.findViewById<View>(R.id.ad_btn) as TextView
        holder.viewBinder = GMViewBinder.Builder(R.layout.native_ad_small_pic)
            .titleId(R.id.ad_title).descriptionTextId(R.id.ad_desc).mainImageId(R.id.ad_img)
            .callToActionId(R.id.ad_btn).iconImageId(R.id.ad_icon).build()
        // Views are registered before the main image loads. Glide loads the image only when
        // imageUrl is non-null.
        bindData(context, convertView, holder, nativeAd, holder.viewBinder!!, adContainer)

        nativeAd.imageUrl?.let {
            Glide.with(context).load(it).into(holder.mSmallImage!!)
        }

        return convertView
    }

    /**
     * Shared by all non-express builders. It registers the click and creative views with the ad,
     * then fills title, description, icon and the call-to-action button. The context must be an
     * Activity, convertView a ViewGroup, and the holder's title, description and button set;
     * otherwise the casts and !! throw. The title shows the ad's source when present, else its
     * title.
     */
    private fun bindData(
        context: Context,
        convertView: View,
        adViewHolder: AdViewHolder,
        nativeAd: GMNativeAd,
        viewBinder: GMViewBinder,
        adContainer: ViewGroup
    ) {

        // The root, the text views, the icon and the subtype's image or media container all count
        // as plain click areas. An unset holder field adds a null entry, and a base AdViewHolder
        // adds no image.
        val clickViews = ArrayList<View?>().apply {
            add(convertView)
            add(adViewHolder.mTitle)
            add(adViewHolder.mDescription)
            add(adViewHolder.mIcon)
            when (adViewHolder) {
                is LargeAdViewHolder -> add(adViewHolder.mLargeImage)
                is SmallAdViewHolder -> add(adViewHolder.mSmallImage)
                is VerticalAdViewHolder -> add(adViewHolder.mVerticalImage)
                is VideoAdViewHolder -> add(adViewHolder.videoView)
                is GroupAdViewHolder -> {
                    add(adViewHolder.mGroupImage1)
                    add(adViewHolder.mGroupImage2)
                    add(adViewHolder.mGroupImage3)
                }
            }
        }

        //创意类按钮
        val creativeViews = ArrayList<View?>().apply {
            // Only the button goes in the creative list, so it is registered apart from the plain
            // click areas.
            add(adViewHolder.mCreativeButton)
        }

        val activity = context as Activity
        nativeAd.registerView(
            activity, convertView as ViewGroup, clickViews, creativeViews,
            viewBinder
        )
        //设置标题文字
        adViewHolder.mTitle!!.text = if (TextUtils.isEmpty(nativeAd.source)) nativeAd.title else nativeAd.source


        //设置descriptionTextView文字
        adViewHolder.mDescription!!.text = nativeAd.description
        //设置icon图标
        val iconUrl = nativeAd.iconUrl
        // The icon loads only when both the URL and the icon view are present, with Glide tied to
        // the activity.
        iconUrl?.let {
            adViewHolder.mIcon?.let { icon ->
                Glide.with(activity).load(it).into(icon)
            }
        }

        //设置创意类按钮区域内容
        adViewHolder.mCreativeButton!!.apply {
            // Types 2 and 3 use the ad's action text or fall back to 查看详情, and type 4 falls back
            // to 立即下载. Type 5 always shows 立即拨打, and any other type hides the button. For example,
            // type 4 with empty actionText shows 立即下载.
            when (nativeAd.interactionType) {
                2, 3 -> {
                    visibility = View.VISIBLE //显示操作按钮
                    text = if (TextUtils.isEmpty(nativeAd.actionText)) "查看详情" else nativeAd.actionText
                }
                4 -> {
                    visibility = View.VISIBLE
                    text = if (TextUtils.isEmpty(nativeAd.actionText)) "立即下载" else nativeAd.actionText
                }
                5 -> {
                    visibility = View.VISIBLE
                    text = "立即拨打"
                }
                else -> visibility = View.GONE
            }
        }

    }





    /**
     * Same steps as the small-picture builder, with the main image held in mLargeImage.
     */
    private fun getLargeAdView(context: Context, parent: FrameLayout, nativeAd: GMNativeAd): View {
        val convertView: View =
            LayoutInflater.from(context).inflate(R.layout.native_ad_large_pic, parent, false)
        val holder = LargeAdViewHolder()
        holder.mTitle = convertView.findViewById<View>(R.id.ad_title) as TextView
        holder.mDescription = convertView.findViewById<View>(R.id.ad_desc) as TextView
        holder.mLargeImage = convertView.findViewById<View>(R.id.ad_img) as ImageView
        holder.mIcon = convertView.findViewById<View>(R.id.ad_icon) as ImageView
        holder.mCreativeButton = convertView.findViewById<View>(R.id.ad_btn) as TextView
        holder.viewBinder = GMViewBinder.Builder(R.layout.native_ad_large_pic)
            .titleId(R.id.ad_title).descriptionTextId(R.id.ad_desc).mainImageId(R.id.ad_img)
            .callToActionId(R.id.ad_btn).iconImageId(R.id.ad_icon).build()
        bindData(context, convertView, holder, nativeAd, holder.viewBinder!!, parent)
        nativeAd.imageUrl?.let {
            Glide.with(context).load(it).into(holder.mLargeImage!!)
        }
        return convertView
    }

    /**
     * Three-image layout; the binder names group_img1 both as the main image and as the first
     * group image.
     */
    private fun getGroupAdView(context: Context, parent: FrameLayout, nativeAd: GMNativeAd): View {
        val convertView: View = LayoutInflater.from(context).inflate(R.layout.native_ad_group, parent, false)
        val holder = GroupAdViewHolder()
        holder.mTitle = convertView.findViewById<View>(R.id.ad_title) as TextView
        holder.mDescription = convertView.findViewById<View>(R.id.ad_desc) as TextView
        holder.mGroupImage1 = convertView.findViewById<View>(R.id.group_img1) as ImageView
        holder.mGroupImage2 = convertView.findViewById<View>(R.id.group_img2) as ImageView
        holder.mGroupImage3 = convertView.findViewById<View>(R.id.group_img3) as ImageView
        holder.mIcon = convertView.findViewById<View>(R.id.ad_icon) as ImageView
        holder.mCreativeButton = convertView.findViewById<View>(R.id.ad_btn) as TextView
        holder.viewBinder = GMViewBinder.Builder(R.layout.native_ad_group)
            .titleId(R.id.ad_title).descriptionTextId(R.id.ad_desc).mainImageId(R.id.group_img1)
            .callToActionId(R.id.ad_btn).iconImageId(R.id.ad_icon).groupImage1Id(R.id.group_img1)
            .groupImage2Id(R.id.group_img2).groupImage3Id(R.id.group_img3).build()
        bindData(context, convertView, holder, nativeAd, holder.viewBinder!!, parent)
        val imageList = nativeAd.imageList
        imageList?.let {
            // Images load only when the list has at least three entries, and only the first three
            // are used. With two or fewer, all three views stay unfilled. Null entries are skipped
            // one by one.
            if (it.size >= 3) {
                val img1 = it[0]
                val img2 = it[1]
                val img3 = it[2]
                img1?.let {
                    Glide.with(context).load(img1).into(holder.mGroupImage1!!)
                }
                img2?.let {
                    Glide.with(context).load(img2).into(holder.mGroupImage2!!)
                }
                img3?.let {
                    Glide.with(context).load(img3).into(holder.mGroupImage3!!)
                }
            }
        }
        return convertView
    }


    /**
     * Custom video is switched on, so this class plays the video itself through playAdVideo, and
     * the media container is named for the binder. On any exception the trace is printed and the
     * view built so far, or null, is returned.
     */
    private fun getVideoView(context: Context, parent: FrameLayout, nativeAd: GMNativeAd): View? {
        var convertView: View? = null
        try {
            convertView = LayoutInflater.from(context).inflate(R.layout.native_ad_video, parent, false)
            val holder = VideoAdViewHolder()
            holder.mTitle = convertView.findViewById<View>(R.id.ad_title) as TextView
            holder.mDescription = convertView.findViewById<View>(R.id.ad_desc) as TextView
            holder.videoView = convertView.findViewById<View>(R.id.ad_video) as FrameLayout
            holder.mIcon = convertView.findViewById<View>(R.id.ad_icon) as ImageView
            holder.mCreativeButton = convertView.findViewById<View>(R.id.ad_btn) as TextView
            holder.viewBinder = GMViewBinder.Builder(R.layout.native_ad_video)
                .titleId(R.id.ad_title).descriptionTextId(R.id.ad_desc).mediaViewIdId(R.id.ad_video)
                .callToActionId(R.id.ad_btn).iconImageId(R.id.ad_icon).run {
                    build()
                }
            nativeAd.setUseCustomVideo(true)
            val videoUrl = nativeAd.videoUrl
            // With an empty or null URL no player is created, so mVideoView keeps its previous
            // value and bindData still runs.
            if (!TextUtils.isEmpty(videoUrl)) {
                playAdVideo(context, nativeAd, holder.videoView!!, videoUrl)
            }
            bindData(context, convertView, holder, nativeAd, holder.viewBinder!!, parent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return convertView
    }


    /**
     * Creates a VideoView inside the media container and stores it and the ad's reporter in fields
     * for the lifecycle methods. Playback starts at once, and each player event is forwarded to
     * the reporter when one exists.
     */
    private fun playAdVideo(
        context: Context, nativeAd: GMNativeAd,
        videoContainer: FrameLayout, videoUrl: String
    ) {
        mVideoView = VideoView(context)
        videoContainer.addView(mVideoView)
        customVideoReporter = nativeAd.gmNativeCustomVideoReporter

        mVideoView?.apply {
            setVideoURI(Uri.parse(videoUrl))
            // Returning false marks the error as unhandled, so VideoView goes on with its own
            // error handling after the report.
            setOnErrorListener { _, what, extra ->
                customVideoReporter?.reportVideoError(currentPosition, what, extra)
                false
            }
            setOnCompletionListener {
                customVideoReporter?.reportVideoFinish()
            }
            start()
            // Start is reported as soon as playback is requested, before the video has prepared.
            customVideoReporter?.reportVideoStart()
        }

    }


    /**
     * Base holder for the views all non-express layouts share; bindData reads these fields plus
     * the image fields of each subtype.
     */
    private open class AdViewHolder {
        var mTitle: TextView? = null
        var mDescription: TextView? = null
        var mCreativeButton: TextView? = null
        var mIcon: ImageView? = null
        var viewBinder: GMViewBinder? = null
    }

    private class SmallAdViewHolder : AdViewHolder() {
        var mSmallImage: ImageView? = null
    }

    private class LargeAdViewHolder : AdViewHolder() {
        var mLargeImage: ImageView? = null
    }

    private class GroupAdViewHolder : AdViewHolder() {
        var mGroupImage1: ImageView? = null
        var mGroupImage2: ImageView? = null
        var mGroupImage3: ImageView? = null
    }

    private class VideoAdViewHolder : AdViewHolder() {
        var videoView: FrameLayout? = null
    }

    /**
     * Not an AdViewHolder, since express ads skip bindData and only need a container for the
     * rendered view.
     */
    private class ExpressAdViewHolder {
        var mAdContainerView: FrameLayout? = null
    }

    private class VerticalAdViewHolder : AdViewHolder() {
        var mVerticalImage: ImageView? = null
    }

    /**
     * Vertical-picture layout. The image view's type is taken from the field, and the image loads
     * only when imageUrl is non-null.
     */
    private fun getVerticalAdView(context: Context, parent: FrameLayout, nativeAd: GMNativeAd): View {
        val convertView: View = LayoutInflater.from(context).inflate(R.layout.native_ad_vertical_pic, parent, false)
        val holder = VerticalAdViewHolder()
        holder.mTitle = convertView.findViewById<View>(R.id.ad_title) as TextView
        holder.mDescription = convertView.findViewById<View>(R.id.ad_desc) as TextView
        holder.mVerticalImage = convertView.findViewById(R.id.ad_img)
        holder.mIcon = convertView.findViewById<View>(R.id.ad_icon) as ImageView
        holder.mCreativeButton = convertView.findViewById<View>(R.id.ad_btn) as TextView
        holder.viewBinder = GMViewBinder.Builder(R.layout.native_ad_vertical_pic)
            .titleId(R.id.ad_title).descriptionTextId(R.id.ad_desc).mainImageId(R.id.ad_img)
            .iconImageId(R.id.ad_icon).callToActionId(R.id.ad_btn).build()
        bindData(context, convertView, holder, nativeAd, holder.viewBinder!!, parent)
        if (nativeAd.imageUrl != null) {
            Glide.with(context).load(nativeAd.imageUrl).into(holder.mVerticalImage!!)
        }
        return convertView
    }
}
