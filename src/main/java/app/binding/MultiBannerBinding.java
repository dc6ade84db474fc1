/*
 * Holds the widgets of several related layouts in one class, with variant telling which layout the
 * fields came from. The first constructor sets 4, the last sets 0, and the middle one takes the
 * variant from its caller. Fields are typed View or Object because the same field holds different
 * classes per layout; recyclerView, for example, is a RecyclerView in variant 4 and an
 * AppBarLayout in variant 0. getRoot casts root to the type expected for the variant, so a root of
 * the wrong class fails there with ClassCastException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.garlelor.ads.banner.BannerView;
import com.youth.banner.Banner;

public final class MultiBannerBinding implements ViewBinding {

    public final int variant;
    public final View root;
    public final View titleText;
    public final View recyclerView;
    public final View banner;
    public final View container;
    /**
     * Holds a RandomColorBinding in variant 4, any View in the middle constructor, and a
     * MaterialCardView in variant 0.
     */
    public final Object content;
    public final View subtitleText;
    public final View secondContainer;
    public final View secondRecyclerView;
    public final View footerText;

    public MultiBannerBinding(View root, TextView titleText, RecyclerView recyclerView, Banner banner,
            RelativeLayout container, RandomColorBinding content, TextView subtitleText, RelativeLayout secondContainer,
            RecyclerView secondRecyclerView, TextView footerText) {
        this.variant = 4;
        this.root = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.banner = banner;
        this.container = container;
        this.content = content;
        this.subtitleText = subtitleText;
        this.secondContainer = secondContainer;
        this.secondRecyclerView = secondRecyclerView;
        this.footerText = footerText;
    }

    /**
     * Both branches cast root to LinearLayout, so for every variant this throws ClassCastException
     * unless root is a LinearLayout.
     */
    public LinearLayout getLinearLayout() {
        return switch (variant) {
            case 2 -> (LinearLayout) root;
            default -> (LinearLayout) root;
        };
    }

    @Override
    public View getRoot() {
        View view = root;
        // Variant 0 checks that root is a CoordinatorLayout, 1 that it is a LinearLayoutCompat,
        // and 2 and 3 that it is a LinearLayout via getLinearLayout. Any other value, including 4,
        // returns root without a cast.
        switch (variant) {
            case 0:
                view = (CoordinatorLayout) view;
                break;
            case 1:
                return (LinearLayoutCompat) view;
            case 2:
                return getLinearLayout();
            case 3:
                return getLinearLayout();
            default:
                break;
        }
        return view;
    }

    /**
     * The only constructor that takes variant as an argument. Passing 2 or 3 requires a
     * LinearLayout root and 0 requires a CoordinatorLayout root; otherwise getRoot throws later.
     */
    public MultiBannerBinding(ViewGroup root, TextView recyclerView, View banner, View titleText, View subtitleText,
            View footerText, TextView container, View content, View secondContainer, TextView secondRecyclerView,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.recyclerView = recyclerView;
        this.banner = banner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.container = container;
        this.content = content;
        this.secondContainer = secondContainer;
        this.secondRecyclerView = secondRecyclerView;
    }

    public MultiBannerBinding(CoordinatorLayout root, AppBarLayout recyclerView, BannerView banner,
            TextView titleText, TextView subtitleText, TextView footerText, MaterialCardView container,
            Toolbar secondRecyclerView, MaterialCardView content, MaterialCardView secondContainer) {
        this.variant = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.banner = banner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.container = container;
        this.secondRecyclerView = secondRecyclerView;
        this.content = content;
        this.secondContainer = secondContainer;
    }
}
