/*
 * Shows a self-sliding banner that fills a ViewPager2 with native ads from two networks and shows
 * one indicator dot per page. loadAd starts both asynchronous requests; each result is wrapped in
 * a RotationBean and appended to adBeans, the list given to the adapter in the constructor. Each
 * append is followed by notifyDataSetChanged and a rebuild of the dots. While attached to a
 * window, the view posts itself to a main-thread Handler every 5000 ms to turn the page, and the
 * page callback keeps the highlighted dot in step. destory releases every loaded ad object and is
 * separate from detaching.
 */
package com.garlelor.colour.ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.garlelor.colour.MyApplication
import com.garlelor.colour.R
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class RotationAd : ConstraintLayout, Runnable {
    /**
     * Bound to the main looper, so run() executes on the UI thread, where ViewPager2 may be
     * changed.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val rotationAdAdapter = RotationAdAdapter()
    /**
     * Positions in this list match ViewPager2 positions and dotList indices.
     */
    private val adBeans: MutableList<RotationBean> = arrayListOf()
    private val dotList = arrayListOf<ImageView>()
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Highlights the dot at the selected position and resets every other one; this relies on
        // dotList holding one view per page, which initDot keeps true.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            for ((index, value) in dotList.withIndex()) {
                if (index == position) {
                    value.setBackgroundResource(R.drawable.ic_rotation_selece)
                } else {
                    value.setBackgroundResource(R.drawable.ic_rotation_dot)
                }
            }
        }
    }
    private var viewPager2: ViewPager2? = null
    private var dotView: LinearLayout? = null
    private lateinit var adLoader: AdLoader
    private val adMobs: MutableList<NativeAd> = ArrayList()
    /**
     * Holds every Tencent ad received, duplicates included, so that destory can release them.
     */
    private val tencentAds: MutableList<NativeUnifiedADData> = ArrayList()
    private val nativeADUnifiedListener = object : NativeADUnifiedListener {
        override fun onADLoaded(p0: MutableList<NativeUnifiedADData>?) {
            p0?.let {
                tencentAds.addAll(it)
            }
            // Pages are built from the distinct entries, so an ad object repeated in a batch gets
            // one page.
            p0?.distinct()?.forEach {
                adBeans.add(RotationBean().apply {
                    this.nativeUnifiedADData = it
                })
            }
            rotationAdAdapter.notifyDataSetChanged()
            // Rebuilt after each Tencent batch so the dot count matches adBeans.
            initDot()
        }

        override fun onNoAD(p0: AdError?) {}
    }

    /**
     * Both constructors do the same setup: inflate the layout, find the pager and dot row, attach
     * the adapter with adBeans, and register the page callback.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.rotation_ad_layout, this)
        viewPager2 = findViewById(R.id.view_banner)
        dotView = findViewById(R.id.view_dot)

        viewPager2!!.apply {
            adapter = rotationAdAdapter
            rotationAdAdapter.setNewInstance(adBeans)
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.rotation_ad_layout, this)
        viewPager2 = findViewById(R.id.view_banner)
        dotView = findViewById(R.id.view_dot)

        viewPager2!!.apply {
            adapter = rotationAdAdapter
            rotationAdAdapter.setNewInstance(adBeans)
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    /**
     * Both requests complete asynchronously, so the page order follows the order in which results
     * arrive, not the order of these calls.
     */
    fun loadAd() {
        loadTencentAd()
        loadAdMob()
    }

    private fun loadAdMob() {
        val videoOptions: VideoOptions =
            VideoOptions.Builder().setStartMuted(true).build()

        val adOptions: NativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        adLoader = AdLoader.Builder(context, "ca-app-pub-3940256099942544/2247696110")
            .withNativeAdOptions(adOptions)
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // Records an AdMob click by setting MyApplication.isShareAction.
                    MyApplication.isShareAction = true
                }
            })
            .forNativeAd { ad ->
                adMobs.add(ad)

                if (context == null) {
                    ad.destroy()
                    return@forNativeAd
                }

                // Item type 1 makes the adapter use the AdMob layout for this page.
                adBeans.add(RotationBean(1).apply {
                    nativeAd = ad
                })
                rotationAdAdapter.notifyDataSetChanged()
                // Dots are rebuilt only in a callback where the loader no longer reports loading,
                // not after every ad.
                if (!adLoader.isLoading) {
                    initDot()
                }
            }
            .build()

        // Requests up to 5 ads; forNativeAd runs once for each ad delivered.
        adLoader.loadAds(AdRequest.Builder().build(), 5)
    }

    private fun loadTencentAd() {
        // Requests 5 ads; the results arrive as a list in nativeADUnifiedListener.onADLoaded.
        NativeUnifiedAD(context, "YOUR_TENCENT_PLACEMENT_ID", nativeADUnifiedListener).loadData(5)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the rotation loop so the Handler no longer posts page turns while the view is
        // detached.
        mHandler.removeCallbacks(this)
        viewPager2?.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager2?.registerOnPageChangeCallback(onPageChangeCallback)
        // Starts the first tick; run() then reposts itself.
        mHandler.postDelayed(this, 5000)
    }

    /**
     * Example with 3 pages: currentItem 2 gives 2 + 1 == 3, so the pager jumps back to 0;
     * currentItem 1 moves to 2.
     */
    override fun run() {
        // Advance to the next page, wrapping back to the first one after the last
        if ((viewPager2?.currentItem ?: 0) + 1 == adBeans.size) {
            viewPager2?.setCurrentItem(0, true)
        } else {
            viewPager2?.setCurrentItem((viewPager2?.currentItem ?: 0) + 1, true)
        }

        // Keeps the pages turning every 5000 ms until onDetachedFromWindow removes the callback.
        mHandler.postDelayed(this, 5000)
    }

    /**
     * Destroys every stored ad object; adBeans and the pager are left unchanged.
     */
    fun destory() {
        tencentAds.forEach {
            it.destroy()
        }
        adMobs.forEach {
            it.destroy()
        }
    }

    /**
     * Rebuilds the indicator row from scratch with one ImageView per bean and the first one
     * selected; for 4 beans it adds 4 dots with dot 0 highlighted, whatever page is current.
     */
    private fun initDot() {
        dotList.clear()
        dotView?.removeAllViews()
        adBeans.forEachIndexed { index, _ ->
            val imageView = ImageView(context)
            if (0 == index) {
                imageView.setBackgroundResource(R.drawable.ic_rotation_selece)
            } else {
                imageView.setBackgroundResource(R.drawable.ic_rotation_dot)
            }
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are in pixels, giving a 10 px gap to the right of every dot, the last one
            // included.
            layoutParams.setMargins(0, 0, 10, 0)
            imageView.layoutParams = layoutParams
            dotList.add(imageView)
            dotView?.addView(imageView)
        }
    }
}
