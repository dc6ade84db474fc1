/*
 * Reacts to moves of one CMYK slider on behalf of CmykDialogFragment. It stores the new value in
 * the fragment's shared cmykValues at its channel's index and hands the whole array to the
 * fragment's listener. For user-made moves only, it also rewrites the paired field with the value
 * as a whole-number percentage. The fragment creates four of these, for channels 0 to 3, after
 * seeding its sliders.
 */
package app.colour.sheet;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CmykSliderListener implements Slider.OnChangeListener {
    // Index of the CMYK component this listener updates.
    public final int channel;
    /**
     * Fragment whose cmykValues and listener are read on every change; the array is changed in
     * place, not copied.
     */
    public final CmykDialogFragment owner;
    /**
     * Field mirroring this slider, written with setText on user-made moves.
     */
    public final MaxMinNumberEdit edit;

    public CmykSliderListener(CmykDialogFragment cmykDialogFragment, MaxMinNumberEdit maxMinNumberEdit, int i) {
        this.channel = i;
        this.owner = cmykDialogFragment;
        this.edit = maxMinNumberEdit;
    }

    @Override // slider.ValueChangeListener
    public final void onValueChange(Slider slider, float f5, boolean z) {
        switch (this.channel) {
            default:
                handleValueChange((Slider) slider, f5, z);
                return;
        }
    }

    /**
     * Each case runs the same three steps on a different slot: 0 is C, 1 is M and 2 is Y. The
     * default branch serves 3 (K) and any other channel value, so a channel above 3 would also
     * write slot 3.
     */
    public final void handleValueChange(Slider slider, float f5, boolean z) {
        switch (this.channel) {
            case 0:
                int i = CmykDialogFragment.DEFAULT_INDEX;
                CmykDialogFragment cmykDialogFragment = this.owner;
                // These checks throw if the owner, field or slider is null, before any state is
                // touched.
                Intrinsics.checkNotNullParameter(cmykDialogFragment, "this$0");
                TextView textView = this.edit;
                Intrinsics.checkNotNullParameter(textView, "$cEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float[] fArr = cmykDialogFragment.cmykValues;
                // Stored before the host call, so the host sees the new C together with the
                // current M, Y and K. The fragment's own array is what gets passed.
                fArr[0] = f5;
                ColorSheetCallback colorHost = cmykDialogFragment.listener;
                if (colorHost != null) {
                    ((ColorSheetCallback) colorHost).applyCmyk(fArr);
                }
                // fromUser is true only for touch or key input; programmatic setValue calls report
                // false and leave the field's text alone. For example, a drag to 0.3 writes "30".
                if (z) {
                    String format = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f5 * 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                    textView.setText(format);
                    return;
                }
                return;
            case 1:
                int i2 = CmykDialogFragment.DEFAULT_INDEX;
                CmykDialogFragment cmykDialogFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(cmykDialogFragment2, "this$0");
                TextView textView2 = this.edit;
                Intrinsics.checkNotNullParameter(textView2, "$mEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float[] fArr2 = cmykDialogFragment2.cmykValues;
                // Slot 1 (M); the rest mirrors case 0.
                fArr2[1] = f5;
                ColorSheetCallback colorHost2 = cmykDialogFragment2.listener;
                if (colorHost2 != null) {
                    ((ColorSheetCallback) colorHost2).applyCmyk(fArr2);
                }
                if (z) {
                    String format2 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f5 * 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                    textView2.setText(format2);
                    return;
                }
                return;
            case 2:
                int i3 = CmykDialogFragment.DEFAULT_INDEX;
                CmykDialogFragment cmykDialogFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(cmykDialogFragment3, "this$0");
                TextView textView3 = this.edit;
                Intrinsics.checkNotNullParameter(textView3, "$yEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float[] fArr3 = cmykDialogFragment3.cmykValues;
                // Slot 2 (Y); the rest mirrors case 0.
                fArr3[2] = f5;
                ColorSheetCallback colorHost3 = cmykDialogFragment3.listener;
                if (colorHost3 != null) {
                    ((ColorSheetCallback) colorHost3).applyCmyk(fArr3);
                }
                if (z) {
                    String format3 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f5 * 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                    textView3.setText(format3);
                    return;
                }
                return;
            default:
                int i4 = CmykDialogFragment.DEFAULT_INDEX;
                CmykDialogFragment cmykDialogFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(cmykDialogFragment4, "this$0");
                TextView textView4 = this.edit;
                Intrinsics.checkNotNullParameter(textView4, "$kEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float[] fArr4 = cmykDialogFragment4.cmykValues;
                // Slot 3 (K), reached for channel 3 or any other value not matched above.
                fArr4[3] = f5;
                ColorSheetCallback colorHost4 = cmykDialogFragment4.listener;
                if (colorHost4 != null) {
                    ((ColorSheetCallback) colorHost4).applyCmyk(fArr4);
                }
                if (z) {
                    String format4 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f5 * 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(locale, format, *args)");
                    textView4.setText(format4);
                    return;
                }
                return;
        }
    }
}
