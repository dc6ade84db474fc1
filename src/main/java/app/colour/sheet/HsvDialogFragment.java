/*
 * Shows a bottom sheet for editing a colour as hue, saturation and a third value, each with a
 * slider and a number field, seeded from hsvValues. onCreateView looks up the views, builds the
 * binding and pushes the stored values into the sliders. It writes them into the fields, hue as it
 * is and the other two times 100. Then it attaches an HsvSliderListener to each slider and a
 * SliderCallback to each field. Later slider moves flow through HsvSliderListener into hsvValues
 * and on to listener, so the host sets both before showing the sheet.
 */
package app.colour.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;
import com.garlelor.colour.R;

import java.util.Arrays;
import java.util.Locale;

import app.binding.SliderBinding;
import app.coroutine.CoroutineHelpers;
import app.home.result.HomeActions;
import kotlin.jvm.internal.Intrinsics;

public final class HsvDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public SliderBinding binding;
    /**
     * Receives the array after each slider change; if this is still null when the dialog is built,
     * the sheet asks to dismiss itself.
     */
    public HomeActions listener;
    /**
     * Index 0 is hue, shown as it is; indices 1 and 2 are shown times 100, e.g. 0.5 shows as 50.
     * All slots start at zero, and the slider listeners change the array in place.
     */
    public float[] hsvValues = new float[3];

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a listener, no change could reach the host, so dismissal is requested; the
        // dialog is still built and returned.
        if (this.listener == null) {
            dismiss();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_keyboard_hsv, container, false);
        // i tracks the ID being looked up, so the exception after the chain names the first view
        // missing from the layout.
        int i = R.id.h_edit;
        MaxMinNumberEdit maxMinNumberEdit = (MaxMinNumberEdit) ViewBindings.findChildViewById(inflate, R.id.h_edit);
        if (maxMinNumberEdit != null) {
            i = R.id.hsv_h;
            Slider slider = (Slider) ViewBindings.findChildViewById(inflate, R.id.hsv_h);
            if (slider != null) {
                i = R.id.hsv_l;
                Slider slider2 = (Slider) ViewBindings.findChildViewById(inflate, R.id.hsv_l);
                if (slider2 != null) {
                    i = R.id.hsv_s;
                    Slider slider3 = (Slider) ViewBindings.findChildViewById(inflate, R.id.hsv_s);
                    if (slider3 != null) {
                        i = R.id.key_close;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.key_close);
                        if (materialButton != null) {
                            i = R.id.s_edit;
                            MaxMinNumberEdit maxMinNumberEdit2 = (MaxMinNumberEdit) ViewBindings.findChildViewById(inflate, R.id.s_edit);
                            if (maxMinNumberEdit2 != null) {
                                i = R.id.v_edit;
                                MaxMinNumberEdit maxMinNumberEdit3 = (MaxMinNumberEdit) ViewBindings.findChildViewById(inflate, R.id.v_edit);
                                if (maxMinNumberEdit3 != null) {
                                    // Reached only when all seven views exist; the layout root
                                    // must be a LinearLayout for the cast.
                                    this.binding = new SliderBinding((LinearLayout) inflate, maxMinNumberEdit, slider, slider2, slider3, materialButton, maxMinNumberEdit2, maxMinNumberEdit3, 2);
                                    LinearLayout linearLayout = this.binding.getLayout();
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                    SliderBinding sliderBinding = this.binding;
                                    Intrinsics.checkNotNull(sliderBinding);
                                    // The close button only dismisses; values have already gone to
                                    // the host as the sliders moved.
                                    sliderBinding.button.setOnClickListener(v -> dismiss());
                                    SliderBinding sliderBinding2 = this.binding;
                                    Intrinsics.checkNotNull(sliderBinding2);
                                    // firstSlider is hue (index 0), thirdSlider is saturation
                                    // (index 1), and secondSlider, labelled hsvL, carries index 2.
                                    // The listeners below use the same pairing.
                                    Slider slider4 = sliderBinding2.firstSlider;
                                    Intrinsics.checkNotNullExpressionValue(slider4, "hsvH");
                                    SliderBinding sliderBinding3 = this.binding;
                                    Intrinsics.checkNotNull(sliderBinding3);
                                    Slider slider5 = sliderBinding3.thirdSlider;
                                    Intrinsics.checkNotNullExpressionValue(slider5, "hsvS");
                                    SliderBinding sliderBinding4 = this.binding;
                                    Intrinsics.checkNotNull(sliderBinding4);
                                    Slider slider6 = sliderBinding4.secondSlider;
                                    Intrinsics.checkNotNullExpressionValue(slider6, "hsvL");
                                    // The int cast drops the fraction of hue, e.g. 123.7 becomes
                                    // 123. No change listener is attached yet, so these calls do
                                    // not reach the host.
                                    slider4.setValue((int) this.hsvValues[0]);
                                    // Saturation and the third value are scaled by 100, passed
                                    // through roundFloatToInt and divided by 100, so the slider
                                    // gets a whole number of hundredths; e.g. if the helper
                                    // rounds, 0.456 comes back as 0.46.
                                    slider5.setValue(CoroutineHelpers.roundFloatToInt(this.hsvValues[1] * 100) / 100.0f);
                                    slider6.setValue(CoroutineHelpers.roundFloatToInt(this.hsvValues[2] * 100) / 100.0f);
                                    SliderBinding sliderBinding5 = this.binding;
                                    Intrinsics.checkNotNull(sliderBinding5);
                                    // Fields: firstEdit is hue, secondEdit is saturation and
                                    // thirdEdit is the third value.
                                    MaxMinNumberEdit maxMinNumberEdit4 = sliderBinding5.firstEdit;
                                    Intrinsics.checkNotNullExpressionValue(maxMinNumberEdit4, "hEdit");
                                    SliderBinding sliderBinding6 = this.binding;
                                    Intrinsics.checkNotNull(sliderBinding6);
                                    MaxMinNumberEdit maxMinNumberEdit5 = sliderBinding6.secondEdit;
                                    Intrinsics.checkNotNullExpressionValue(maxMinNumberEdit5, "sEdit");
                                    SliderBinding sliderBinding7 = this.binding;
                                    Intrinsics.checkNotNull(sliderBinding7);
                                    MaxMinNumberEdit maxMinNumberEdit6 = sliderBinding7.thirdEdit;
                                    Intrinsics.checkNotNullExpressionValue(maxMinNumberEdit6, "vEdit");
                                    // The fields read the sliders back rather than hsvValues, so
                                    // they show the adjusted numbers: hue as a whole number, e.g.
                                    // 123, and the others as percentages, e.g. 0.46 as 46.
                                    String format = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(slider4.getValue())}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                                    maxMinNumberEdit4.setNumberText(format, false);
                                    String format2 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(slider5.getValue() * 100)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                                    maxMinNumberEdit5.setNumberText(format2, false);
                                    String format3 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(slider6.getValue() * 100)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                                    maxMinNumberEdit6.setNumberText(format3, false);
                                    // Channel 0, 1 or 2 picks the hsvValues slot each listener
                                    // writes and whether its field shows the raw value or the
                                    // value times 100.
                                    slider4.addOnChangeListener(new HsvSliderListener(this, maxMinNumberEdit4, 0));
                                    slider5.addOnChangeListener(new HsvSliderListener(this, maxMinNumberEdit5, 1));
                                    slider6.addOnChangeListener(new HsvSliderListener(this, maxMinNumberEdit6, 2));
                                    // Each field's callback is given the very slider that field
                                    // mirrors.
                                    maxMinNumberEdit4.setCallback(new SliderCallback(slider4, 10));
                                    maxMinNumberEdit5.setCallback(new SliderCallback(slider5, 11));
                                    maxMinNumberEdit6.setCallback(new SliderCallback(slider6, 12));
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the resource left in i, which is the first missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views are gone after this point; clearing the binding drops the references to them
        // until onCreateView builds a new one.
        this.binding = null;
    }
}
