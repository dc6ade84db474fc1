/*
 * Pages through native ads in a ViewPager2, with a row of dots under it. setAdList replaces the
 * ads, rebuilds one dot per ad and resets currentAd to the first ad, and the inner adapter
 * inflates and binds one page per entry. RotationPageListener is handed this view to follow page
 * changes. Once run() is posted, it reposts itself every 5 s and is removed when the view leaves
 * the window.
 */
package com.garlelor.ads.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

import app.ads.DrawableIds;
import app.ads.LayoutIds;
import app.ads.ViewIds;
import app.color.adapter.RotationPageListener;
import app.nativead.NativeAdBinder;

/**
 * A carousel of Tencent native ads (layout rotation_ad_layout): one page per ad in adList
 * (layout native_tencent), a dot per page. Posted on handler, run() turns to the next page every
 * 5 s unless the user is dragging; its owner starts and stops it.
 */
public final class RotationAd extends FrameLayout implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<NativeUnifiedADData> adList = new ArrayList<>();
    public final ArrayList<ImageView> indicators = new ArrayList<>();
    /**
     * Here only setAdList assigns currentAd: the first ad, or null when the list is empty.
     */
    public NativeUnifiedADData currentAd;
    /**
     * run() reads this flag to skip a turn; nothing in this class sets it.
     */
    public boolean isDragging;
    public final ViewPager2 pager;
    public final LinearLayout dots;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.native_tencent, parent, false);
            // ViewPager2 pages must fill it.
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The bind reads adList at the given position, so adList must only change through
            // setAdList, which notifies the adapter afterwards.
            NativeAdBinder.bindNativeAd(holder.itemView.getContext(), holder.itemView, adList.get(position));
        }

        @Override
        public int getItemCount() {
            return adList.size();
        }
    };

    public RotationAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.rotation_ad_layout, this, true);
        pager = findViewById(ViewIds.view_banner);
        dots = findViewById(ViewIds.view_dot);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new RotationPageListener(this));
    }

    /** Shows ads, one page each; the first page starts selected. */
    @SuppressWarnings("NotifyDataSetChanged")
    public void setAdList(List<NativeUnifiedADData> ads) {
        // A null list clears the carousel the same way an empty one does.
        adList.clear();
        if (ads != null) {
            adList.addAll(ads);
        }
        indicators.clear();
        dots.removeAllViews();
        for (int i = 0; i < adList.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // The first dot starts as the selected drawable to match page 0, and every other dot
            // uses the plain one.
            dot.setBackgroundResource(i == 0 ? DrawableIds.ic_rotation_selece : DrawableIds.ic_rotation_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // There is a 10 px right margin after each dot.
            params.setMargins(0, 0, 10, 0);
            dots.addView(dot, params);
            indicators.add(dot);
        }
        currentAd = adList.isEmpty() ? null : adList.get(0);
        // Every page is rebound, because the whole list may have been replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void run() {
        // With zero or one ad there is no other page to turn to, but the repost below still keeps
        // the loop going.
        if (!isDragging && adList.size() > 1) {
            // The modulo wraps the last page back to the first: with 3 ads, page 2 goes to (2 + 1)
            // % 3 = 0.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adList.size(), true);
        }
        // run() reposts itself every time it runs, so one post starts an endless 5 s loop. Posting
        // it twice would run two loops side by side.
        handler.postDelayed(this, 5000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callbacks ends the loop once the view is detached.
        handler.removeCallbacks(this);
    }
}
