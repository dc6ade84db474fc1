/*
 * Handles slider changes for the HSL sheet, with each instance tied to one channel by type. It
 * writes the new value into the fragment's shared hslValues array and reports the whole array to
 * the fragment's listener. For changes made by the user's drag, it also mirrors the value into the
 * paired number field. Hue is shown as a whole number, and saturation and lightness as
 * percentages.
 */
package app.colour.sheet;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    /**
     * 0 is hue, 1 is saturation and any other value is lightness; type selects both the hslValues
     * slot and how the field text is scaled.
     */
    public final int type;
    public final HslDialogFragment dialog;
    public final MaxMinNumberEdit edit;

    public SliderChangeListener(HslDialogFragment hslDialogFragment, MaxMinNumberEdit maxMinNumberEdit, int i) {
        this.type = i;
        this.dialog = hslDialogFragment;
        this.edit = maxMinNumberEdit;
    }

    @Override
    public final void onValueChange(Slider slider, float f2, boolean fromUser) {
        switch (this.type) {
            default:
                // Every change, whatever the type, goes to applyValue, which switches on type
                // itself.
                applyValue(slider, f2, fromUser);
                return;
        }
    }

    public final void applyValue(Slider slider, float f2, boolean fromUser) {
        int type = this.type;
        TextView edit = this.edit;
        HslDialogFragment dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    int i = HslDialogFragment.DEFAULT_CHANNEL;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(edit, "$hEdit");
                    Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                    float[] hslValues = dialog.hslValues;
                    hslValues[0] = f2;
                    ColorSheetCallback listener = dialog.listener;
                    // applyHsl is passed the fragment's own array, holding all three current
                    // channels. When listener is null the report is skipped, but the value is
                    // still stored.
                    if (listener != null) {
                        ((ColorSheetCallback) listener).applyHsl(hslValues);
                    }
                    // Text is written only for user changes. A typed value reaches the slider
                    // through setValue and arrives with fromUser false, so the field being typed
                    // in is not rewritten. Hue uses %.0f, e.g. 210.0 becomes "210".
                    if (fromUser) {
                        String format = String.format(Locale.ENGLISH, "%.0f",
                                Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                        edit.setText(format);
                    }
                    return;
                }
            case 1:
                {
                    int i = HslDialogFragment.DEFAULT_CHANNEL;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(edit, "$sEdit");
                    Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                    float[] hslValues = dialog.hslValues;
                    hslValues[1] = f2;
                    ColorSheetCallback listener = dialog.listener;
                    if (listener != null) {
                        ((ColorSheetCallback) listener).applyHsl(hslValues);
                    }
                    // The slider holds a fraction from 0 to 1, shown as a percentage: 0.46 × 100
                    // gives "46".
                    if (fromUser) {
                        String format2 = String.format(Locale.ENGLISH, "%.0f",
                                Arrays.copyOf(new Object[]{Float.valueOf(f2 * 100)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                        edit.setText(format2);
                    }
                    return;
                }
            // Type 2 and any other type land here and store into index 2.
            default:
                {
                    int i = HslDialogFragment.DEFAULT_CHANNEL;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(edit, "$lEdit");
                    Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                    float[] hslValues = dialog.hslValues;
                    hslValues[2] = f2;
                    ColorSheetCallback listener = dialog.listener;
                    if (listener != null) {
                        ((ColorSheetCallback) listener).applyHsl(hslValues);
                    }
                    if (fromUser) {
                        String format3 = String.format(Locale.ENGLISH, "%.0f",
                                Arrays.copyOf(new Object[]{Float.valueOf(f2 * 100)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                        edit.setText(format3);
                    }
                    return;
                }
        }
    }
}
