/*
 * Builds the Context a view should inflate with. When the view's attributes or default style name
 * a materialThemeOverlay, the context is wrapped in that overlay, and any android:theme or
 * app:theme on the view is then layered on top. Otherwise the caller's context is returned
 * unchanged.
 */
package app.theme;

import com.google.android.material.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {

    public static final int[] themeAttrs =
            new int[] {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs =
            new int[] {R.attr.materialThemeOverlay};

    public ThemeOverlayUtils() {}

    public static Context wrapContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttrs =
                context.obtainStyledAttributes(
                        attrs, ThemeOverlayUtils.overlayAttrs, defStyleAttr, defStyleRes);
        int overlayResId = overlayAttrs.getResourceId(0, 0);
        overlayAttrs.recycle();

        // Skips wrapping when the context is already an appcompat ContextThemeWrapper for this
        // overlay, so calling again on its own result adds no second layer. A platform
        // ContextThemeWrapper does not match this check.
        boolean isContextThemeWrapper =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayResId;
        if (overlayResId != 0 && !isContextThemeWrapper) {
            ContextThemeWrapper decorateContext = new ContextThemeWrapper(context, overlayResId);
            TypedArray a =
                    context.obtainStyledAttributes(
                            attrs, ThemeOverlayUtils.themeAttrs);
            // Index 0 is android:theme and index 1 is app:theme, matching the order in themeAttrs;
            // android:theme wins when both are set.
            int viewThemeResId = a.getResourceId(0, 0);
            int themeResId = a.getResourceId(1, 0);
            a.recycle();
            if (viewThemeResId == 0) {
                viewThemeResId = themeResId;
            }
            if (viewThemeResId != 0) {
                // Passing force as true lets the view's own theme override values the overlay has
                // already set.
                decorateContext.getTheme().applyStyle(viewThemeResId, true);
            }
            return decorateContext;
        } else {
            return context;
        }
    }
}
