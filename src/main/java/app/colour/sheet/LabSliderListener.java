/*
 * Handles moves of one Lab slider for LabKeyboardDialog. The new value goes into the dialog's
 * labValues at the channel index, and the whole array goes to the dialog's host through applyLab.
 * For user-made moves, the paired field is rewritten with two decimals. Channel 0 is L, 1 is a and
 * anything else is b, going by the labels in the null checks.
 */
package app.colour.sheet;

import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LabSliderListener implements Slider.OnChangeListener {
    // Index of the Lab component this listener updates.
    public final int channel;
    /**
     * Dialog whose labValues and host are read on every change; the array is changed in place.
     */
    public final LabKeyboardDialog owner;
    /**
     * Field updated through setNumberText on user-made moves.
     */
    public final MaxMinNumberEdit edit;

    public LabSliderListener(LabKeyboardDialog labKeyboardDialog, MaxMinNumberEdit maxMinNumberEdit, int i) {
        this.channel = i;
        this.owner = labKeyboardDialog;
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
     * Unlike the CMYK and HSV listeners, values are stored and shown unscaled; default covers slot
     * 2 and any channel above 1.
     */
    public final void handleValueChange(Slider slider, float f5, boolean z) {
        switch (this.channel) {
            case 0:
                int i = LabKeyboardDialog.DEFAULT_STATE;
                LabKeyboardDialog labKeyboardDialog = this.owner;
                Intrinsics.checkNotNullParameter(labKeyboardDialog, "this$0");
                MaxMinNumberEdit maxMinNumberEdit = this.edit;
                Intrinsics.checkNotNullParameter(maxMinNumberEdit, "$lEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                double[] dArr = labKeyboardDialog.labValues;
                // The float widens to double without loss, so labValues holds exactly the slider's
                // value, e.g. 53.25f is stored as 53.25.
                dArr[0] = f5;
                // Skipped when host is null; the move then changes only labValues.
                ColorSheetCallback labHost = labKeyboardDialog.host;
                if (labHost != null) {
                    ((ColorSheetCallback) labHost).applyLab(dArr);
                }
                // Only user input refreshes the field, so a programmatic setValue (fromUser false)
                // leaves its text alone. Two decimals are kept, e.g. 53.2 shows as "53.20", and
                // English formatting always uses a point as the decimal separator.
                if (z) {
                    String format = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f5)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                    int i4 = MaxMinNumberEdit.DEFAULT_MODE;
                    maxMinNumberEdit.setNumberText(format, true);
                    return;
                }
                return;
            case 1:
                int i2 = LabKeyboardDialog.DEFAULT_STATE;
                LabKeyboardDialog labKeyboardDialog2 = this.owner;
                Intrinsics.checkNotNullParameter(labKeyboardDialog2, "this$0");
                MaxMinNumberEdit maxMinNumberEdit2 = this.edit;
                Intrinsics.checkNotNullParameter(maxMinNumberEdit2, "$aEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                double[] dArr2 = labKeyboardDialog2.labValues;
                // Slot 1 (a); otherwise the same as case 0.
                dArr2[1] = f5;
                ColorSheetCallback labHost2 = labKeyboardDialog2.host;
                if (labHost2 != null) {
                    ((ColorSheetCallback) labHost2).applyLab(dArr2);
                }
                if (z) {
                    String format2 = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f5)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                    int i5 = MaxMinNumberEdit.DEFAULT_MODE;
                    maxMinNumberEdit2.setNumberText(format2, true);
                    return;
                }
                return;
            default:
                int i3 = LabKeyboardDialog.DEFAULT_STATE;
                LabKeyboardDialog labKeyboardDialog3 = this.owner;
                Intrinsics.checkNotNullParameter(labKeyboardDialog3, "this$0");
                MaxMinNumberEdit maxMinNumberEdit3 = this.edit;
                Intrinsics.checkNotNullParameter(maxMinNumberEdit3, "$bEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                double[] dArr3 = labKeyboardDialog3.labValues;
                // Slot 2 (b), also reached for any channel value not matched above; otherwise the
                // same as case 0.
                dArr3[2] = f5;
                ColorSheetCallback labHost3 = labKeyboardDialog3.host;
                if (labHost3 != null) {
                    ((ColorSheetCallback) labHost3).applyLab(dArr3);
                }
                if (z) {
                    String format3 = String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f5)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                    int i6 = MaxMinNumberEdit.DEFAULT_MODE;
                    maxMinNumberEdit3.setNumberText(format3, true);
                    return;
                }
                return;
        }
    }
}
