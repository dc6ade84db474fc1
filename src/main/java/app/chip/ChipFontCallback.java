/*
 * Reacts to font loading for one of two targets chosen by kind: 0 is a chip, and any other value
 * is a TextMeasureHelper. For a chip, a loaded font sets the text again and requests layout and a
 * redraw, while a failure is ignored. For a helper, a failure or an asynchronous load marks its
 * width dirty and notifies the TextSizeListener obtained from delegateRef, when one is present. A
 * font resolved synchronously leaves the helper untouched.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import fonts.FontLoadCallback;

import text.TextMeasureHelper;
import text.TextSizeListener;

public final class ChipFontCallback extends FontLoadCallback {

    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                TextMeasureHelper helper = (TextMeasureHelper) target;
                helper.widthDirty = true;
                TextSizeListener callback = (TextSizeListener) helper.delegateRef.get();
                if (callback != null) {
                    callback.onTextSizeChanged();
                }
                break;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipShapeDrawable chipDrawable = chip.e;
                // Uses the drawable's own text when it draws text itself, otherwise the chip's
                // text; requesting layout and invalidating then makes the chip measure and draw
                // again.
                chip.setText(chipDrawable.drawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A synchronous result needs no re-measure here, so only a late arrival marks the
                // width dirty.
                if (!fontResolvedSynchronously) {
                    TextMeasureHelper helper = (TextMeasureHelper) target;
                    helper.widthDirty = true;
                    TextSizeListener callback = (TextSizeListener) helper.delegateRef.get();
                    if (callback != null) {
                        callback.onTextSizeChanged();
                    }
                }
                break;
        }
    }

}
