/*
 * Builds a RippleDrawable clipped to an inset white oval mask and tinted with the theme's
 * colorControlHighlight. When that attribute can't be resolved, the ripple is transparent.
 * createRipple only forwards to the private builder.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.core.content.ContextCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Utility class used to create ripple drawables.
 */

public abstract class RippleUtils {

    @NonNull
    public static Drawable createRipple(int elevation, @NonNull Context context) {
        // Elevation is used as the inset. For example, 8 leaves an 8 px margin around the oval on
        // each side.
        return createInsetRipple(context, elevation);
    }


    @DoNotInline
    private static Drawable createInsetRipple(@NonNull Context context, @Px int insetInPixel) {
        GradientDrawable rippleBackground =
                new GradientDrawable();

        rippleBackground.setColor(Color.WHITE);
        rippleBackground.setShape(GradientDrawable.OVAL);

        // This serves as the mask, so its white never shows. The inset oval only bounds where the
        // ripple draws.
        InsetDrawable insetRipple =
                new InsetDrawable(
                        rippleBackground, insetInPixel, insetInPixel, insetInPixel, insetInPixel);

        // Falls back to a transparent ripple when colorControlHighlight cannot be resolved
        ColorStateList rippleColor =ColorStateList.valueOf(Color.TRANSPARENT);
        int colorControlHighlight = R.attr.colorControlHighlight;
        ColorStateList rippleColorStateList = null;
        TypedValue value = MaterialAttributes.resolve(context, colorControlHighlight);
        if (value != null) {
            // A non-zero resourceId means a colour resource reference, possibly a state list.
            // Otherwise data holds a raw ARGB colour.
            if (value.resourceId != 0) {
                rippleColorStateList =
                        ContextCompat.getColorStateList(context, value.resourceId);
            } else {
                rippleColorStateList = ColorStateList.valueOf(value.data);
            }
        }
        if (rippleColorStateList != null) {
            rippleColor = rippleColorStateList;
        }

        // With null content, only the ripple itself is drawn, inside the mask.
        return new RippleDrawable(rippleColor, null, insetRipple);
    }



}
