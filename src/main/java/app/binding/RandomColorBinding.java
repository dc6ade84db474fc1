/*
 * Holds the widgets of a small layout: a banner, an image, two texts, a colour view and a toolbar.
 * variant says which root class the layout uses; the second constructor fixes it at 1, and the
 * first takes it from the caller. getRoot casts rootView by variant, so a root of the wrong class
 * throws ClassCastException there.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.garlelor.ads.banner.BannerView;

public final class RandomColorBinding implements ViewBinding {

    public final int variant;
    public final ViewGroup rootView;
    public final View banner;
    /**
     * Declared as Object because its class varies; the variant 1 constructor stores an
     * AppCompatImageView here.
     */
    public final Object image;
    public final View firstText;
    public final View colorView;
    public final ViewGroup toolbar;
    public final View secondText;

    public RandomColorBinding(ViewGroup rootView, View banner, Object image, View firstText, View colorView,
            ViewGroup toolbar, View secondText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.banner = banner;
        this.image = image;
        this.firstText = firstText;
        this.colorView = colorView;
        this.toolbar = toolbar;
        this.secondText = secondText;
    }

    /**
     * Both branches cast rootView to CoordinatorLayout, so this throws for a root of any other
     * class, whatever the variant.
     */
    public CoordinatorLayout getCoordinatorLayout() {
        return switch (variant) {
            case 0 -> (CoordinatorLayout) rootView;
            default -> (CoordinatorLayout) rootView;
        };
    }

    @Override
    public View getRoot() {
        // Variants 0 and 1 need a CoordinatorLayout, 2 a LinearLayoutCompat, and any other value a
        // LinearLayout. For example, variant 5 with a CoordinatorLayout root fails with
        // ClassCastException.
        return switch (variant) {
            case 0 -> getCoordinatorLayout();
            case 1 -> getCoordinatorLayout();
            case 2 -> (LinearLayoutCompat) rootView;
            default -> (LinearLayout) rootView;
        };
    }

    public RandomColorBinding(CoordinatorLayout rootView, BannerView banner, AppCompatImageView image,
            TextView firstText, View colorView, TextView secondText, Toolbar toolbar) {
        this.variant = 1;
        this.rootView = rootView;
        this.banner = banner;
        this.image = image;
        this.firstText = firstText;
        this.colorView = colorView;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }
}
