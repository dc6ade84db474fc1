package app.click;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * A message bar with an optional action button, laid out by SnackbarContentLayout. STYLE_ATTRS
 * are the two theme attributes whose presence picks the Material content layout.
 */
public final class CustomSnackbar extends DelegatingClickOwner {
    public static final int[] STYLE_ATTRS = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle
    };
    public boolean hasAction;

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout content, ContentViewCallback contentViewCallback) {
        // super has already wrapped content in view, so view exists when its background is set.
        super(context, parent, content, contentViewCallback);
        // The colour is opaque dark grey. It is set on the wrapping FrameLayout, which is laid out
        // at full width, so it fills the bar's whole width.
        view.setBackgroundColor(0xFF323232);
    }
}
