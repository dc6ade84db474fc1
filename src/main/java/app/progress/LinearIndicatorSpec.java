/*
 * Reads linear progress indicator attributes on top of the base spec: the indeterminate animation
 * type (default 1) and the direction (default 0), from which the reverse flag is derived. For
 * contiguous animation (type 0), validateSpec rejects rounded track corners and fewer than three
 * colours, and the IllegalArgumentException escapes the constructor.
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.internal.ThemeHelper;
import app.resources.AppAttrs;
import app.resources.AppStyleables;

public final class LinearIndicatorSpec extends BaseIndicatorSpec {
    public int indeterminateAnimationType;
    public int indicatorDirection;
    public boolean reverse;

    public LinearIndicatorSpec(Context context, AttributeSet attributeSet) {
        super(
                context, attributeSet, AppAttrs.linearProgressIndicatorStyle, LinearProgressIndicator.DEF_STYLE_RES);

        TypedArray attributes =
                ThemeHelper.obtainStyledAttributes(
                        context,
                        attributeSet,
                        AppStyleables.LinearProgressIndicator,
                        AppAttrs.linearProgressIndicatorStyle,
                        LinearProgressIndicator.DEF_STYLE_RES);
        this.indeterminateAnimationType =
                attributes.getInt(
                        AppStyleables.LinearProgressIndicator_indeterminateAnimationType,
                        1);
        this.indicatorDirection =
                attributes.getInt(
                        AppStyleables.LinearProgressIndicator_indicatorDirectionLinear, 0);
        // The typed array is recycled once both values have been read, and it must not be touched
        // after this.
        attributes.recycle();

        validateSpec();
        // reverse is true only when the direction equals 1; any other value, including the default
        // 0, leaves it false.
        this.reverse =
                (this.indicatorDirection == 1)
                        ? true
                        : false;
    }

    @Override
    public final void validateSpec() {
        if (this.indeterminateAnimationType == 0) {
            // Any positive corner radius fails. A colors array of length 2 fails, while length 3
            // passes.
            if (this.trackCornerRadius > 0) {
                throw new IllegalArgumentException(
                        "Rounded corners are not supported in"
                                + " contiguous indeterminate animation.");
            }
            if (this.colors.length < 3) {
                throw new IllegalArgumentException(
                        "Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
        }
    }
}
