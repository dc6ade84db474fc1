/*
 * Builds a bottom sheet for editing a colour as hue, saturation and lightness, each with a slider
 * and a number field, and seeds them from hslValues. onCreateView binds the views and sets the
 * slider values and field texts. Only then does it attach a SliderChangeListener to each slider
 * and a SliderCallback to each field. Slider moves are written into hslValues and reported through
 * listener, and typed numbers move the slider, which then reports the same way. Saturation and
 * lightness are fractions on the sliders and whole percentages in the fields.
 */
package app.colour.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.SliderBinding;
import app.coroutine.CoroutineHelpers;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;
import com.garlelor.colour.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class HslDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_CHANNEL;
    public SliderBinding binding;
    /**
     * Receives each HSL change through applyHsl from SliderChangeListener; if it is still null
     * when the dialog is created, the sheet dismisses itself.
     */
    public ColorSheetCallback listener;
    /**
     * Holds hue, saturation and lightness in indexes 0, 1 and 2. SliderChangeListener writes into
     * this same array, so after edits it holds the current values.
     */
    public float[] hslValues = new float[3];

    static {
        DEFAULT_CHANNEL = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A dialog is still created and returned below after dismiss() is called.
        if (listener == null) {
            dismiss();
        }
        return super.onCreateDialog(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_keyboard_hsl, group, false);
        // missingId is set before each lookup, so the exception at the end names the first view
        // that was not found.
        int missingId = R.id.h_edit;
        MaxMinNumberEdit editH = (MaxMinNumberEdit) ViewBindings.findChildViewById(view, R.id.h_edit);
        if (editH != null) {
            missingId = R.id.hsl_h;
            Slider sliderH = (Slider) ViewBindings.findChildViewById(view, R.id.hsl_h);
            if (sliderH != null) {
                missingId = R.id.hsl_l;
                Slider sliderL = (Slider) ViewBindings.findChildViewById(view, R.id.hsl_l);
                if (sliderL != null) {
                    missingId = R.id.hsl_s;
                    Slider sliderS = (Slider) ViewBindings.findChildViewById(view, R.id.hsl_s);
                    if (sliderS != null) {
                        missingId = R.id.key_close;
                        MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.key_close);
                        if (closeButton != null) {
                            missingId = R.id.l_edit;
                            MaxMinNumberEdit editL = (MaxMinNumberEdit) ViewBindings.findChildViewById(view,
                                    R.id.l_edit);
                            if (editL != null) {
                                missingId = R.id.s_edit;
                                MaxMinNumberEdit editS = (MaxMinNumberEdit) ViewBindings.findChildViewById(view,
                                        R.id.s_edit);
                                if (editS != null) {
                                    // The trailing 1 goes to SliderBinding with the views in
                                    // lookup order. The code below reads firstSlider as hue,
                                    // secondSlider as lightness and thirdSlider as saturation, and
                                    // the edits follow the same pattern.
                                    LinearLayout layout = (this.binding = new SliderBinding((LinearLayout) view, editH,
                                            sliderH, sliderL, sliderS, closeButton, editL, editS, 1)).getLayout();
                                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                    SliderBinding binding = this.binding;
                                    Intrinsics.checkNotNull(binding);
                                    View.OnClickListener clickListener = v -> dismiss();
                                    binding.button.setOnClickListener(clickListener);
                                    SliderBinding binding1 = this.binding;
                                    Intrinsics.checkNotNull(binding1);
                                    Slider hslH = binding1.firstSlider;
                                    Intrinsics.checkNotNullExpressionValue(hslH, "hslH");
                                    SliderBinding binding2 = this.binding;
                                    Intrinsics.checkNotNull(binding2);
                                    Slider hslS = binding2.thirdSlider;
                                    Intrinsics.checkNotNullExpressionValue(hslS, "hslS");
                                    SliderBinding binding3 = this.binding;
                                    Intrinsics.checkNotNull(binding3);
                                    Slider hslL = binding3.secondSlider;
                                    Intrinsics.checkNotNullExpressionValue(hslL, "hslL");
                                    // The cast happens before the multiply, so hue is truncated to
                                    // a whole number: 210.7 becomes 210.0.
                                    hslH.setValue((int) hslValues[0] * 1.0F);
                                    float saturation = hslValues[1];
                                    float scale = 100;
                                    // Saturation and lightness are scaled to 0 to 100, passed
                                    // through roundFloatToInt and divided back, so the slider gets
                                    // a multiple of 0.01; e.g. 0.4567 × 100 = 45.67, and if that
                                    // gives 46 the slider is set to 0.46.
                                    hslS.setValue(CoroutineHelpers.roundFloatToInt(saturation * scale) / 100.0F);
                                    hslL.setValue(CoroutineHelpers.roundFloatToInt(hslValues[2] * scale) / 100.0F);
                                    SliderBinding binding4 = this.binding;
                                    Intrinsics.checkNotNull(binding4);
                                    MaxMinNumberEdit hEdit = binding4.firstEdit;
                                    Intrinsics.checkNotNullExpressionValue(hEdit, "hEdit");
                                    SliderBinding binding5 = this.binding;
                                    Intrinsics.checkNotNull(binding5);
                                    MaxMinNumberEdit sEdit = binding5.thirdEdit;
                                    Intrinsics.checkNotNullExpressionValue(sEdit, "sEdit");
                                    SliderBinding binding6 = this.binding;
                                    Intrinsics.checkNotNull(binding6);
                                    MaxMinNumberEdit lEdit = binding6.secondEdit;
                                    Intrinsics.checkNotNullExpressionValue(lEdit, "lEdit");
                                    // The fields take the slider values just set, not hslValues.
                                    // They are formatted with %.0f in Locale.ENGLISH so the digits
                                    // do not vary with the device locale, and saturation and
                                    // lightness are multiplied by 100, e.g. 0.46 becomes "46".
                                    Locale locale = Locale.ENGLISH;
                                    String hText = String.format(locale, "%.0f",
                                            Arrays.copyOf(new Object[]{Float.valueOf(hslH.getValue())}, 1));
                                    Intrinsics.checkNotNullExpressionValue(hText, "format(locale, format, *args)");
                                    hEdit.setNumber(hText, false);
                                    String sText = String.format(locale, "%.0f",
                                            Arrays.copyOf(new Object[]{Float.valueOf(hslS.getValue() * scale)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(sText, "format(locale, format, *args)");
                                    sEdit.setNumber(sText, false);
                                    String lText = String.format(locale, "%.0f",
                                            Arrays.copyOf(new Object[]{Float.valueOf(hslL.getValue() * scale)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(lText, "format(locale, format, *args)");
                                    lEdit.setNumber(lText, false);
                                    // Listeners are added only after the starting values are in
                                    // place, so seeding does not call applyHsl; indexes 0, 1 and 2
                                    // pick the hslValues slot each slider writes.
                                    hslH.addOnChangeListener(new SliderChangeListener(this, hEdit, 0));
                                    hslS.addOnChangeListener(new SliderChangeListener(this, sEdit, 1));
                                    hslL.addOnChangeListener(new SliderChangeListener(this, lEdit, 2));
                                    // SliderCallback types 8 and 9 divide the typed percentage by
                                    // 100, e.g. 46 becomes 0.46, before snapping to the step and
                                    // clamping to range. Type 7 keeps hue as typed.
                                    hEdit.setCallback(new SliderCallback(hslH, 7));
                                    sEdit.setCallback(new SliderCallback(hslS, 8));
                                    lEdit.setCallback(new SliderCallback(hslL, 9));
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the message gives that view's
        // package:id/name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // binding is valid only between onCreateView and onDestroyView.
        super.onDestroyView();
        binding = null;
    }
}
