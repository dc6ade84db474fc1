/*
 * Keeps the theme attribute ids that the widget code resolves, each copied from the R.attr field
 * of the same name, so callers reach them through this one holder.
 */
package app.resources;

import com.garlelor.colour.R;

/**
 * Theme attribute ids the Material helpers resolve (the library attrs are merged into the app's R).
 */
public final class AppAttrs {

    /**
     * Each value is only an attribute id; resolving it against a themed Context yields the actual
     * colour, duration, interpolator, flag or style reference.
     */
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorControlHighlight = R.attr.colorControlHighlight;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorSurface = R.attr.colorSurface;
    public static final int elevationOverlayAccentColor = R.attr.elevationOverlayAccentColor;
    public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
    public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int linearProgressIndicatorStyle = R.attr.linearProgressIndicatorStyle;
    public static final int materialThemeOverlay = R.attr.materialThemeOverlay;
    public static final int motionDurationShort1 = R.attr.motionDurationShort1;
    public static final int motionDurationShort2 = R.attr.motionDurationShort2;
    public static final int motionEasingLinearInterpolator = R.attr.motionEasingLinearInterpolator;
    public static final int textAppearanceLineHeightEnabled = R.attr.textAppearanceLineHeightEnabled;
    public static final int theme = R.attr.theme;

    /**
     * The private constructor keeps the class from being instantiated; only its static ids are
     * meant to be used.
     */
    private AppAttrs() {
    }
}
