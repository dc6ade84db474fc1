/*
 * Links a ViewPager2 to a rotating ad view: scroll state updates its isDragging flag, and each
 * page selection restyles the indicator dots and makes the ad at that position current.
 */
package app.color.adapter;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.DrawableIds;

import com.garlelor.ads.nativeAd.RotationAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RotationPageListener extends ViewPager2.OnPageChangeCallback {
    public final RotationAd rotationAd;

    public RotationPageListener(RotationAd rotationAd) {
        this.rotationAd = rotationAd;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // ViewPager2 reports 0 for idle and 1 for dragging; 2, settling, leaves isDragging
        // unchanged.
        if (state != 0) {
            if (state == 1) {
                this.rotationAd.isDragging = true;
            }
        } else {
            this.rotationAd.isDragging = false;
        }
        super.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        RotationAd ad = this.rotationAd;
        List<ImageView> indicators = ad.indicators;
        int index = 0;
        for (ImageView imageView : indicators) {
            int nextIndex = index + 1;
            if (index >= 0) {
                // With three indicators and position 1, indicator 1 gets the selected drawable and
                // indicators 0 and 2 get the dot.
                imageView.setBackgroundResource(index == position ? DrawableIds.ic_rotation_selece : DrawableIds.ic_rotation_dot);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // getOrNull gives null when position is past the end of adList, so currentAd becomes null
        // instead of throwing.
        ad.currentAd = (NativeUnifiedADData) CollectionsKt.getOrNull(ad.adList, position);
    }
}
