package elevation;

import com.google.android.material.R;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Blends the theme's elevation overlay into surface colors.
 */
public final class ElevationOverlayProvider {

    /**
     * Alpha level (from 0 to 255) of the accent overlay for surfaces.
     */
    public static final int ACCENT_OVERLAY_ALPHA = Math.round(255 * 2 * 0.01f);

    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;

    /**
     * Whether or not this theme declares that it uses an overlay on surfaces to indicate elevation.
     */
    public final boolean enabled;

    public final float density;

    public ElevationOverlayProvider(Context context) {
        // Check if elevation overlay is enabled
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);

        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        // Material 1.4.0 has no elevationOverlayAccentColor attribute, so no theme can set one and the
        // colour is always the default, 0.
        this.accentColor = 0;
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }


    /**
     * Returns the color with the elevation overlay applied, or the color unchanged when the
     * overlay is disabled or the color is not the theme's surface color.
     */
    public int compositeOverlay(float elevation, int color) {
        // Only colors whose opaque form equals the theme surface are tinted, so a translucent
        // surface still matches.
        if (!enabled || ColorUtils.setAlphaComponent(color, 255) != surfaceColor) {
            return color;
        }
        float elevationOverlayAlpha = calculateOverlayAlphaFraction(elevation);
        // The caller's alpha is kept aside, layering runs on the opaque color, and the alpha is
        // put back at the end.
        int alpha = Color.alpha(color);
        color = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), overlayColor,
                elevationOverlayAlpha);

        // The accent tint, alpha 5 of 255, is added only when some overlay was applied and an
        // accent color is set.
        if (elevationOverlayAlpha > 0 && accentColor != Color.TRANSPARENT) {
            color =
                    ColorUtils.compositeColors(
                            ColorUtils.setAlphaComponent(accentColor, ACCENT_OVERLAY_ALPHA), color);
        }
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    private float calculateOverlayAlphaFraction(float elevation) {
        // Zero or negative density or elevation means no overlay.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }
        float elevationDp = elevation / density;
        // Example: 8px at density 2 is 4dp, and 4.5 * ln(5) + 2 gives about 9.24 percent, so the
        // fraction is about 0.092.
        float alphaPercent = (4.5f * (float) Math.log1p(elevationDp) + 2);

        // Capped at 1, so very high elevations never give more than full overlay.
        return Math.min(alphaPercent / 100f, 1.0f);
    }

}
