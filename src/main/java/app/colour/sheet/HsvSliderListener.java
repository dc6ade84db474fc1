/*
 * Handles moves of one HSV slider for HsvDialogFragment. It stores the new value in the fragment's
 * hsvValues slot for its channel and hands the whole array to the fragment's listener. For
 * user-made moves only, it also rewrites the paired field. Channel 0 shows hue as a whole number,
 * and the others show the value times 100.
 */
package app.colour.sheet;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;

import java.util.Arrays;
import java.util.Locale;

import app.home.result.HomeActions;
import kotlin.jvm.internal.Intrinsics;

public final class HsvSliderListener implements Slider.OnChangeListener {
    // Index of the HSV component this listener updates.
    public final int channel;
    /**
     * Fragment whose hsvValues and listener are read on every change.
     */
    public final HsvDialogFragment owner;
    public final MaxMinNumberEdit edit;

    public HsvSliderListener(HsvDialogFragment hsvDialogFragment, MaxMinNumberEdit maxMinNumberEdit, int i) {
        this.channel = i;
        this.owner = hsvDialogFragment;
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
     * Case 0 is hue and case 1 is saturation; default handles slot 2 and any other channel value.
     */
    public final void handleValueChange(Slider slider, float f5, boolean z) {
        switch (this.channel) {
            case 0:
                int i = HsvDialogFragment.DEFAULT_INDEX;
                HsvDialogFragment hsvDialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(hsvDialogFragment, "this$0");
                TextView textView = this.edit;
                Intrinsics.checkNotNullParameter(textView, "$hEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float[] fArr = hsvDialogFragment.hsvValues;
                // Written before the callback, so onHsvChanged sees the new hue together with the
                // current other two; the fragment's own array is passed.
                fArr[0] = f5;
                HomeActions homeActions = hsvDialogFragment.listener;
                if (homeActions != null) {
                    homeActions.onHsvChanged(fArr);
                }
                // Programmatic setValue calls report fromUser as false, so they update hsvValues
                // and the host but leave the field's text alone. Hue is not scaled: a drag to
                // 200.4 shows "200".
                if (z) {
                    String format = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f5)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                    textView.setText(format);
                    return;
                }
                return;
            case 1:
                int i2 = HsvDialogFragment.DEFAULT_INDEX;
                HsvDialogFragment hsvDialogFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(hsvDialogFragment2, "this$0");
                TextView textView2 = this.edit;
                Intrinsics.checkNotNullParameter(textView2, "$sEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float[] fArr2 = hsvDialogFragment2.hsvValues;
                // hsvValues keeps the fraction and only the field is scaled, e.g. 0.37 is stored
                // as 0.37 and shows "37".
                fArr2[1] = f5;
                HomeActions homeActions2 = hsvDialogFragment2.listener;
                if (homeActions2 != null) {
                    homeActions2.onHsvChanged(fArr2);
                }
                if (z) {
                    String format2 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f5 * 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                    textView2.setText(format2);
                    return;
                }
                return;
            default:
                int i3 = HsvDialogFragment.DEFAULT_INDEX;
                HsvDialogFragment hsvDialogFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(hsvDialogFragment3, "this$0");
                TextView textView3 = this.edit;
                Intrinsics.checkNotNullParameter(textView3, "$vEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                float[] fArr3 = hsvDialogFragment3.hsvValues;
                // Slot 2, paired with the third field; the field is scaled as in case 1.
                fArr3[2] = f5;
                HomeActions homeActions3 = hsvDialogFragment3.listener;
                if (homeActions3 != null) {
                    homeActions3.onHsvChanged(fArr3);
                }
                if (z) {
                    String format3 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(f5 * 100)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                    textView3.setText(format3);
                    return;
                }
                return;
        }
    }
}
