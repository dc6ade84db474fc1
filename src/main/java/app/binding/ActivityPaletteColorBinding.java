/*
 * Holds direct references to the palette-colour screen's views so the screen reads and writes them
 * without searching the view tree. The constructor only stores what it is handed and checks
 * nothing, so every field is exactly the object the caller passed, null included. getRoot returns
 * the coordinator layout that contains all the others. The fields are final, so one binding
 * describes one inflated layout, and each new inflation needs a new binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of R.layout.activity_palette_color as match/PaletteColorActivity looks them up: the
 * target and preview cards, the distance and the CMY, CMYK and RGB value and share texts.
 * (databinding/ActivityPaletteColorBinding is the other version's layout of the same name.)
 */
public final class ActivityPaletteColorBinding implements ViewBinding {
    /**
     * The outer container; getRoot hands back this same object.
     */
    public final CoordinatorLayout rootView;
    /**
     * Each channel has two texts, a Number and a Percent, so a channel's value and its share are
     * set separately. The R, G and B pairs sit in name order among the others rather than
     * together.
     */
    public final TextView bNumber;
    public final TextView bPercent;
    public final TextView cmyCNumber;
    public final TextView cmyCPercent;
    public final TextView cmyMNumber;
    public final TextView cmyMPercent;
    public final TextView cmyYNumber;
    public final TextView cmyYPercent;
    /**
     * CMYK adds a K pair to the C, M and Y pairs, so it has four pairs where CMY has three.
     */
    public final TextView cmykCNumber;
    public final TextView cmykCPercent;
    public final TextView cmykKNumber;
    public final TextView cmykKPercent;
    public final TextView cmykMNumber;
    public final TextView cmykMPercent;
    public final TextView cmykYNumber;
    public final TextView cmykYPercent;
    public final TextView colorDistance;
    public final TextView gNumber;
    public final TextView gPercent;
    public final MaterialCardView previewCard;
    public final TextView rNumber;
    public final TextView rPercent;
    public final MaterialCardView targetCard;
    public final TextView targetText;
    public final Toolbar toolbar;

    /**
     * Parameters arrive in the same order as the fields are declared. Nearly all are TextView, so
     * swapping two arguments still compiles but puts a text in the wrong field; callers must keep
     * this exact order.
     */
    public ActivityPaletteColorBinding(CoordinatorLayout rootView,
            TextView bNumber,
            TextView bPercent,
            TextView cmyCNumber,
            TextView cmyCPercent,
            TextView cmyMNumber,
            TextView cmyMPercent,
            TextView cmyYNumber,
            TextView cmyYPercent,
            TextView cmykCNumber,
            TextView cmykCPercent,
            TextView cmykKNumber,
            TextView cmykKPercent,
            TextView cmykMNumber,
            TextView cmykMPercent,
            TextView cmykYNumber,
            TextView cmykYPercent,
            TextView colorDistance,
            TextView gNumber,
            TextView gPercent,
            MaterialCardView previewCard,
            TextView rNumber,
            TextView rPercent,
            MaterialCardView targetCard,
            TextView targetText,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.bNumber = bNumber;
        this.bPercent = bPercent;
        this.cmyCNumber = cmyCNumber;
        this.cmyCPercent = cmyCPercent;
        this.cmyMNumber = cmyMNumber;
        this.cmyMPercent = cmyMPercent;
        this.cmyYNumber = cmyYNumber;
        this.cmyYPercent = cmyYPercent;
        this.cmykCNumber = cmykCNumber;
        this.cmykCPercent = cmykCPercent;
        this.cmykKNumber = cmykKNumber;
        this.cmykKPercent = cmykKPercent;
        this.cmykMNumber = cmykMNumber;
        this.cmykMPercent = cmykMPercent;
        this.cmykYNumber = cmykYNumber;
        this.cmykYPercent = cmykYPercent;
        this.colorDistance = colorDistance;
        this.gNumber = gNumber;
        this.gPercent = gPercent;
        this.previewCard = previewCard;
        this.rNumber = rNumber;
        this.rPercent = rPercent;
        this.targetCard = targetCard;
        this.targetText = targetText;
        this.toolbar = toolbar;
    }

    /**
     * Fulfils the ViewBinding contract by returning the coordinator root typed as a plain View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
