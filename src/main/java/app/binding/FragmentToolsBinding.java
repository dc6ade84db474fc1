/*
 * Gives the tools fragment named fields for its ad view and its tile layouts, so it can reach each
 * one without searching the view tree. The constructor stores each argument unchanged, and getRoot
 * returns the root view passed first. Because the fields are final, a binding holds one inflated
 * layout for its whole life.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garlelor.ads.nativeAd.RotationAd;

/**
 * The views of R.layout.fragment_tools as ToolsFragment looks them up: the rotating ad and the
 * thirteen tool tiles.
 */
public final class FragmentToolsBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a concrete layout, so any container can serve as root and
     * getRoot needs no cast.
     */
    public final View rootView;
    public final RotationAd adBanner;
    /**
     * Every tile shares the LinearLayoutCompat type, so only the field name tells them apart. The
     * constructor's argument order alone decides which layout each name holds.
     */
    public final LinearLayoutCompat colorName;
    public final LinearLayoutCompat takeCamera;
    public final LinearLayoutCompat takePicture;
    public final LinearLayoutCompat takeScreen;
    public final LinearLayoutCompat toolCalculation;
    public final LinearLayoutCompat toolColorConvert;
    public final LinearLayoutCompat toolColorInverse;
    public final LinearLayoutCompat toolColorOverlay;
    public final LinearLayoutCompat toolContrastRatio;
    public final LinearLayoutCompat toolCustomPalette;
    public final LinearLayoutCompat toolMiddle;
    public final LinearLayoutCompat toolPalette;
    public final LinearLayoutCompat toolRandom;

    /**
     * The order is root, then ad, then the tiles in string order of their names: colorName, the
     * three take tiles, then the nine tool tiles.
     */
    public FragmentToolsBinding(View rootView, RotationAd adBanner, LinearLayoutCompat colorName,
            LinearLayoutCompat takeCamera, LinearLayoutCompat takePicture, LinearLayoutCompat takeScreen,
            LinearLayoutCompat toolCalculation, LinearLayoutCompat toolColorConvert,
            LinearLayoutCompat toolColorInverse, LinearLayoutCompat toolColorOverlay,
            LinearLayoutCompat toolContrastRatio, LinearLayoutCompat toolCustomPalette,
            LinearLayoutCompat toolMiddle, LinearLayoutCompat toolPalette, LinearLayoutCompat toolRandom) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.colorName = colorName;
        this.takeCamera = takeCamera;
        this.takePicture = takePicture;
        this.takeScreen = takeScreen;
        this.toolCalculation = toolCalculation;
        this.toolColorConvert = toolColorConvert;
        this.toolColorInverse = toolColorInverse;
        this.toolColorOverlay = toolColorOverlay;
        this.toolContrastRatio = toolContrastRatio;
        this.toolCustomPalette = toolCustomPalette;
        this.toolMiddle = toolMiddle;
        this.toolPalette = toolPalette;
        this.toolRandom = toolRandom;
    }

    /**
     * Returns the stored root unchanged.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
