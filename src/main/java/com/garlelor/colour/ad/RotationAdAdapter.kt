/*
 * Binds RotationBean pages to views, choosing the layout from each bean's itemType. A type 0 bean
 * carries a Tencent ad: its title is set, then the ad's pattern type decides which of the poster,
 * media and three-image views are shown, which view is registered as clickable, and how images or
 * video are bound. A type 1 bean carries an AdMob ad, whose asset views are registered on the
 * NativeAdView before the ad is attached. getVideoOption supplies the playback settings for the
 * Tencent video case.
 */
package com.garlelor.colour.ad

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.garlelor.colour.R
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.widget.NativeAdContainer

class RotationAdAdapter : BaseMultiItemQuickAdapter<RotationBean, BaseViewHolder>() {
    // Item type 0 is a Tencent ad, 1 is an AdMob ad
    init {
        addItemType(0, R.layout.rotation_native_tencent)
        addItemType(1, R.layout.rotation_native_admob)
    }

    /**
     * Runs for each page that is bound; if the bean's ad field for its type is null, it returns
     * early and leaves the inflated layout unfilled.
     */
    override fun convert(holder: BaseViewHolder, item: RotationBean) {
        when (item.itemType) {
            0 -> {
                val nativeUnifiedADData = item.nativeUnifiedADData ?: return

                // Views in this list take clicks through bindAdToView; each branch adds only the
                // view it shows.
                val clickableViews: MutableList<View> = mutableListOf()
                val title: MutableList<View> = mutableListOf()
                val nativeAd3ImgAdContainer: LinearLayout =
                    holder.getView(R.id.native_3img_ad_container)
                val nativeMediaMedia: com.qq.e.ads.nativ.MediaView =
                    holder.getView(R.id.native_media_media)
                val nativeAdContainer: NativeAdContainer = holder.getView(R.id.native_ad_container)
                val nativeImgPoster: ImageView = holder.getView(R.id.native_img_poster)

                holder.getView<TextView>(R.id.ad_title).text = nativeUnifiedADData.title

                // A pattern type outside 1 to 4 gets only the title.
                when (nativeUnifiedADData.adPatternType) {
                    // Video
                    2 -> {
                        nativeAd3ImgAdContainer.visibility = View.GONE
                        nativeMediaMedia.visibility = View.VISIBLE

                        clickableViews.add(nativeMediaMedia)

                        nativeUnifiedADData.bindAdToView(
                            context,
                            nativeAdContainer,
                            null,
                            clickableViews,
                            title
                        )
                        // Plays the video in the media view with the options from getVideoOption
                        // and no media listener.
                        nativeUnifiedADData.bindMediaView(
                            nativeMediaMedia,
                            getVideoOption(),
                            null
                        )
                    }
                    // Single image
                    1, 4 -> {
                        nativeAd3ImgAdContainer.visibility = View.GONE
                        nativeImgPoster.visibility = View.VISIBLE

                        val imagePosters: MutableList<ImageView> = mutableListOf()
                        imagePosters.add(nativeImgPoster)
                        clickableViews.add(nativeImgPoster)
                        nativeUnifiedADData.bindAdToView(
                            context,
                            nativeAdContainer,
                            null,
                            clickableViews,
                            title
                        )
                        // Fills the single poster view held in imagePosters.
                        nativeUnifiedADData.bindImageViews(imagePosters, 0)
                    }
                    // Three images
                    3 -> {
                        // Switches visibility as the other branches do, but through the holder
                        // helpers.
                        holder.setVisible(R.id.native_3img_ad_container, true)
                        holder.setGone(R.id.native_media_media, true)
                        holder.setGone(R.id.native_img_poster, true)

                        clickableViews.add(nativeAd3ImgAdContainer)
                        nativeUnifiedADData.bindAdToView(
                            context,
                            nativeAdContainer,
                            null,
                            clickableViews,
                            title
                        )

                        var imgList: MutableList<ImageView> = arrayListOf()
                        imgList.add(holder.getView(R.id.img_1))
                        imgList.add(holder.getView(R.id.img_2))
                        imgList.add(holder.getView(R.id.img_3))
                        // Fills the three ImageViews in the order img_1, img_2, img_3.
                        nativeUnifiedADData.bindImageViews(imgList, 0)
                    }
                }
            }
            1 -> {
                val nativeAd = item.nativeAd ?: return

                // The NativeAdView must know its media and body views before setNativeAd, so they
                // are assigned first.
                val adView = holder.getView<NativeAdView>(R.id.ad_container)

                val bodyView = holder.getView<TextView>(R.id.ad_title)
                val mediaView = holder.getView<MediaView>(R.id.ad_media)
                adView.mediaView = mediaView
                adView.bodyView = bodyView as View

                bodyView.text = nativeAd.body

                val mediaContent = nativeAd.mediaContent
                // Without media content the MediaView is left as it was.
                if (mediaContent != null) {
                    mediaView.mediaContent = mediaContent
                }
                adView.setNativeAd(nativeAd)
            }
        }
    }

    /**
     * Builds a new Tencent video option set on each call: muted autoplay, sound on the detail
     * page, cover image and progress bar shown, detail page enabled and user control off.
     */
    private fun getVideoOption(): VideoOption {
        val builder: VideoOption.Builder = VideoOption.Builder()
        builder.setAutoPlayPolicy(1)
        builder.setAutoPlayMuted(true)
        builder.setDetailPageMuted(false)
        builder.setNeedCoverImage(true)
        builder.setNeedProgressBar(true)
        builder.setEnableDetailPage(true)
        builder.setEnableUserControl(false)
        return builder.build()
    }
}
