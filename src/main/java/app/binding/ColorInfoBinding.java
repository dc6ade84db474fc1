/*
 * Holds the widgets of one screen layout in public final fields, so callers can reach them without
 * looking them up. The fields come in two shapes, recorded in variant: 0 from the first
 * constructor and 1 from the second. Both constructors fill the same fields but with different
 * widget types, so headerView is an AppBarLayout in variant 0 and a MaterialButton in variant 1.
 * getRoot returns coordinator whatever the variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ColorInfoBinding implements ViewBinding {

    /**
     * Set to 0 or 1 by the chosen constructor. Read it before casting headerView, imageView,
     * secondImage, seekBar, container or content to a concrete type, because each of these holds a
     * different class in each variant.
     */
    public final int variant;
    public final CoordinatorLayout coordinator;
    public final View headerView;
    public final View imageView;
    /**
     * Typed Object because it holds a MultiBannerBinding in variant 0 but a CoordinatorLayout in
     * variant 1.
     */
    public final Object content;
    public final View secondImage;
    public final TextView titleText;
    public final MaterialCardView colorCard;
    public final View seekBar;
    public final ViewGroup container;
    public final TextView valueText;
    public final TextView labelText;
    public final Toolbar toolbar;

    public ColorInfoBinding(CoordinatorLayout coordinator, AppBarLayout headerView, AppCompatImageView imageView,
            MultiBannerBinding content, AppCompatImageView secondImage, TextView titleText, MaterialCardView colorCard,
            AppCompatSeekBar seekBar, LinearLayout container, TextView valueText, AppCompatTextView labelText,
            Toolbar toolbar) {
        this.variant = 0;
        this.coordinator = coordinator;
        this.headerView = headerView;
        this.imageView = imageView;
        this.content = content;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.colorCard = colorCard;
        this.seekBar = seekBar;
        this.container = container;
        this.valueText = valueText;
        this.labelText = labelText;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // The switch has only a default branch, so every variant yields the coordinator.
        return switch (variant) {
            default -> coordinator;
        };
    }

    /**
     * Variant 1 constructor, whose parameter order differs from the variant 0 one: here headerView
     * comes second as a MaterialButton. imageView and secondImage are both RecyclerView, so
     * passing them swapped compiles without error.
     */
    public ColorInfoBinding(CoordinatorLayout coordinator, MaterialButton headerView, TextView titleText,
            TextView valueText, Toolbar toolbar, RecyclerView imageView, RecyclerView secondImage,
            CoordinatorLayout content, MaterialCardView colorCard, MaterialButton seekBar, MaterialCardView container,
            TextView labelText) {
        this.variant = 1;
        this.coordinator = coordinator;
        this.headerView = headerView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.secondImage = secondImage;
        this.content = content;
        this.colorCard = colorCard;
        this.seekBar = seekBar;
        this.container = container;
        this.labelText = labelText;
    }
}
