/*
 * Holds a toolbar, a TabLayout and a ViewPager2 under a CoordinatorLayout. The two constructors
 * differ only in whether Toolbar or TabLayout comes second; the argument types pick the overload,
 * which sets variant to 0 or 1. getRoot returns coordinator for either variant.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedLayoutBinding implements ViewBinding {
    public final int variant;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabbedLayoutBinding(CoordinatorLayout coordinator, Toolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.variant = 0;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return switch (this.variant) {
            default -> this.coordinator;
        };
    }

    /**
     * Variant 1 form, chosen by the compiler when a TabLayout is passed before the Toolbar.
     */
    public TabbedLayoutBinding(CoordinatorLayout coordinator, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.variant = 1;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
