// Stand-in for youth5201314 Banner 2.x com.youth.banner.Banner: a FrameLayout holding a
// ViewPager2 that pages the adapter's items in an endless loop, moves on by itself every 3 s
// (paused while touched and while its lifecycle owner is stopped), and shows an indicator.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;

public class Banner<T, BA extends BannerAdapter<T, ?>> extends FrameLayout {
    private final ViewPager2 viewPager;
    private BA adapter;
    private Indicator indicator;
    private OnBannerListener<T> listener;
    private boolean autoLoop = true;
    private long loopTime = 3000L;
    private final float density;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter != null ? adapter.getItemCount() : 0;
            if (autoLoop && adapter != null && adapter.getRealCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, loopTime);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showFirstPage();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML banner attributes (loop time, auto loop, indicator) are not read in this stub,
     * unlike Banner 2.x, which applies them.
     */
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null && indicator != null) indicator.onPageSelected(adapter.getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // On the copies at either end, jump to the real page they show.
                if (adapter == null || adapter.getRealCount() <= 1 || state == ViewPager2.SCROLL_STATE_SETTLING) return;
                int current = viewPager.getCurrentItem();
                if (current == 0) {
                    viewPager.setCurrentItem(adapter.getRealCount(), false);
                } else if (current == adapter.getItemCount() - 1) {
                    viewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public BA getAdapter() {
        return adapter;
    }

    public int getRealCount() {
        return adapter != null ? adapter.getRealCount() : 0;
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        // Always looping here; Banner 2.x passes 0 when infinite looping is turned off.
        adapter.setIncreaseCount(2);
        adapter.registerAdapterDataObserver(dataObserver);
        if (listener != null) adapter.setOnBannerListener(listener);
        viewPager.setAdapter(adapter);
        showFirstPage();
        return this;
    }

    private void showFirstPage() {
        if (adapter == null) return;
        viewPager.setCurrentItem(adapter.getRealCount() > 1 ? 1 : 0, false);
        if (indicator != null) indicator.onPageChanged(adapter.getRealCount(), 0);
    }

    public Banner<T, BA> setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getIndicatorView());
        this.indicator = indicator;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (5 * density);
        addView(indicator.getIndicatorView(), lp);
        if (adapter != null) {
            indicator.onPageChanged(adapter.getRealCount(), adapter.getRealPosition(viewPager.getCurrentItem()));
        }
        return this;
    }

    public Banner<T, BA> setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
        if (adapter != null) adapter.setOnBannerListener(listener);
        return this;
    }

    /** Neighbouring pages peek in by itemWidth dp on each side and are shown slightly shrunk. */
    public Banner<T, BA> setBannerGalleryMZ(int itemWidth) {
        return setBannerGalleryMZ(itemWidth, 0.88f);
    }

    public Banner<T, BA> setBannerGalleryMZ(int itemWidth, float scale) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            int padding = (int) (itemWidth * density);
            child.setPadding(padding, child.getPaddingTop(), padding, child.getPaddingBottom());
            ((RecyclerView) child).setClipToPadding(false);
        }
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer((page, position) -> {
            float s = 1f - (1f - scale) * Math.min(1f, Math.abs(position));
            page.setScaleY(s);
        });
        return this;
    }

    public Banner<T, BA> isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        if (!autoLoop) stop();
        return this;
    }

    public Banner<T, BA> setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    /** Starts and stops with the owner: runs while started, cleans up when destroyed. */
    public Banner<T, BA> addBannerLifecycleObserver(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner o) {
                start();
            }

            @Override
            public void onStop(LifecycleOwner o) {
                stop();
            }

            @Override
            public void onDestroy(LifecycleOwner o) {
                destroy();
            }
        });
        return this;
    }

    public Banner<T, BA> start() {
        stop();
        if (autoLoop) postDelayed(loopTask, loopTime);
        return this;
    }

    public Banner<T, BA> stop() {
        removeCallbacks(loopTask);
        return this;
    }

    public void destroy() {
        stop();
        if (adapter != null) adapter.unregisterAdapterDataObserver(dataObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }
}
