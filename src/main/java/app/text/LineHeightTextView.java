/*
 * A text view that takes its line height from its text appearance when the theme's
 * textAppearanceLineHeightEnabled flag is true or unset. At construction, a line height set on the
 * view itself wins, and the appearance is then not read. Otherwise the appearance named in the
 * attributes supplies it. Later setTextAppearance calls apply the appearance's line height again
 * after the superclass has applied the rest.
 */
package app.text;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import app.theme.ThemeOverlayUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文本视图组件，额外适配了多Style行高
 */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped by ThemeOverlayUtils before the superclass sees it, so
        // getContext() below returns the wrapped context.
        super(ThemeOverlayUtils.wrapContext(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context context2 = getContext();
        if (MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            // android:lineHeight is read first, then the app lineHeight; the loop stops at the
            // first non-negative size.
            int[] iArr = {R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight};
            int i = -1;
            for (int i2 = 0; i2 < 2 && i < 0; i2++) {
                i = MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, iArr[i2], -1);
            }
            obtainStyledAttributes.recycle();
            // A line height set on the view takes precedence, so the appearance is consulted only
            // when neither attribute gives one.
            if ((i != -1)) {
                return;
            }
            TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            int resourceId = obtainStyledAttributes2.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
            obtainStyledAttributes2.recycle();
            if (resourceId != -1) {
                applyTextAppearance(resourceId, theme);
            }
        }
    }

    /**
     * Reads the same two line-height attributes from the appearance style; when neither is set,
     * the current line height stays as it was.
     */
    public final void applyTextAppearance(int resID, Resources.Theme theme) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(resID, R.styleable.MaterialTextAppearance);
        int i = -1;
        int[] iArr = {R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight};
        for (int i2 = 0; i2 < 2 && i < 0; i2++) {
            i = MaterialResources.getDimensionPixelSize(getContext(), obtainStyledAttributes, iArr[i2], -1);
        }
        obtainStyledAttributes.recycle();
        if (i >= 0) {
            setLineHeight(i);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resID) {
        // The superclass applies the appearance first, then the line height; the flag is read from
        // the passed context, not from this view's.
        super.setTextAppearance(context, resID);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyTextAppearance(resID, context.getTheme());
        }
    }
}
