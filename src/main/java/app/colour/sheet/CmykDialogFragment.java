/*
 * Shows a bottom sheet with four sliders and four number fields for the C, M, Y and K parts of a
 * colour, seeded from cmykValues. onCreateView looks up every view and builds the binding. It then
 * copies the stored values into the sliders and writes each one into its field as a whole-number
 * percentage. Last, it wires each slider to a CmykSliderListener and each field to a
 * SliderCallback built on the same slider. From then on the listeners write slider moves back into
 * cmykValues and pass the whole array to listener, so the host sets listener and cmykValues before
 * showing the sheet.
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

import app.binding.MultiBannerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CmykDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public MultiBannerBinding binding;
    /**
     * Receives the array after each slider change. CmykSliderListener skips the call while this is
     * null, and onCreateDialog asks to dismiss the sheet if it is still null.
     */
    public ColorSheetCallback listener;
    /**
     * Four slots, indexed 0 to 3 in the order C, M, Y, K, all starting at 0. Sliders show these
     * values as they are, while fields show them times 100, e.g. 0.25 shows as 25.
     * CmykSliderListener changes this same array in place and hands it to the host.
     */
    public float[] cmykValues = new float[4];

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no listener, slider changes would reach nobody, so dismissal is requested; the
        // dialog is still created and returned below.
        if (this.listener == null) {
            dismiss();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because a fragment's onCreateView must return an unattached view,
        // which the fragment machinery adds itself.
        View inflate = inflater.inflate(R.layout.dialog_keyboard_cmyk, container, false);
        // i always holds the ID of the view about to be looked up, so the exception after the
        // chain names the first one that is missing; e.g. a layout without cmyk_m stops at the
        // fourth check with i equal to R.id.cmyk_m.
        int i = R.id.c_edit;
        MaxMinNumberEdit maxMinNumberEdit = (MaxMinNumberEdit) ViewBindings.findChildViewById(inflate, R.id.c_edit);
        if (maxMinNumberEdit != null) {
            i = R.id.cmyk_c;
            Slider slider = (Slider) ViewBindings.findChildViewById(inflate, R.id.cmyk_c);
            if (slider != null) {
                i = R.id.cmyk_k;
                Slider slider2 = (Slider) ViewBindings.findChildViewById(inflate, R.id.cmyk_k);
                if (slider2 != null) {
                    i = R.id.cmyk_m;
                    Slider slider3 = (Slider) ViewBindings.findChildViewById(inflate, R.id.cmyk_m);
                    if (slider3 != null) {
                        i = R.id.cmyk_y;
                        Slider slider4 = (Slider) ViewBindings.findChildViewById(inflate, R.id.cmyk_y);
                        if (slider4 != null) {
                            i = R.id.k_edit;
                            MaxMinNumberEdit maxMinNumberEdit2 = (MaxMinNumberEdit) ViewBindings.findChildViewById(inflate, R.id.k_edit);
                            if (maxMinNumberEdit2 != null) {
                                i = R.id.key_close;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.key_close);
                                if (materialButton != null) {
                                    i = R.id.m_edit;
                                    MaxMinNumberEdit maxMinNumberEdit3 = (MaxMinNumberEdit) ViewBindings.findChildViewById(inflate, R.id.m_edit);
                                    if (maxMinNumberEdit3 != null) {
                                        i = R.id.y_edit;
                                        MaxMinNumberEdit maxMinNumberEdit4 = (MaxMinNumberEdit) ViewBindings.findChildViewById(inflate, R.id.y_edit);
                                        if (maxMinNumberEdit4 != null) {
                                            // Reached only after all nine lookups succeeded; the
                                            // root is cast to LinearLayout, so the layout's root
                                            // must be one.
                                            this.binding = new MultiBannerBinding((LinearLayout) inflate, maxMinNumberEdit, slider, slider2, slider3, slider4, maxMinNumberEdit2, materialButton, maxMinNumberEdit3, maxMinNumberEdit4, 2);
                                            LinearLayout linearLayout = this.binding.getLinearLayout();
                                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                            // The close button, read from content below, only
                                            // dismisses the sheet; values have already gone to the
                                            // host as the sliders moved.
                                            MultiBannerBinding multiBannerBinding = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding);
                                            ((MaterialButton) multiBannerBinding.content).setOnClickListener(v -> dismiss());
                                            // Sliders are read back by slot: banner is C,
                                            // subtitleText is M, footerText is Y and titleText is
                                            // K. This matches indices 0 to 3 of cmykValues and the
                                            // channel numbers used further down.
                                            MultiBannerBinding multiBannerBinding2 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding2);
                                            Slider slider5 = (Slider) multiBannerBinding2.banner;
                                            Intrinsics.checkNotNullExpressionValue(slider5, "cmykC");
                                            MultiBannerBinding multiBannerBinding3 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding3);
                                            Slider slider6 = (Slider) multiBannerBinding3.subtitleText;
                                            Intrinsics.checkNotNullExpressionValue(slider6, "cmykM");
                                            MultiBannerBinding multiBannerBinding4 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding4);
                                            Slider slider7 = (Slider) multiBannerBinding4.footerText;
                                            Intrinsics.checkNotNullExpressionValue(slider7, "cmykY");
                                            MultiBannerBinding multiBannerBinding5 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding5);
                                            Slider slider8 = (Slider) multiBannerBinding5.titleText;
                                            Intrinsics.checkNotNullExpressionValue(slider8, "cmykK");
                                            // Sliders get their values before any change listener
                                            // is attached, so this seeding does not send the
                                            // stored values back to the host. Each value must suit
                                            // its slider's range and step as set in the layout.
                                            float[] fArr = this.cmykValues;
                                            slider5.setValue(fArr[0]);
                                            slider6.setValue(fArr[1]);
                                            slider7.setValue(fArr[2]);
                                            slider8.setValue(fArr[3]);
                                            // Fields are read back the same way: recyclerView is
                                            // C, secondContainer is M, secondRecyclerView is Y and
                                            // container is K.
                                            MultiBannerBinding multiBannerBinding6 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding6);
                                            MaxMinNumberEdit maxMinNumberEdit5 = (MaxMinNumberEdit) multiBannerBinding6.recyclerView;
                                            Intrinsics.checkNotNullExpressionValue(maxMinNumberEdit5, "cEdit");
                                            MultiBannerBinding multiBannerBinding7 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding7);
                                            MaxMinNumberEdit maxMinNumberEdit6 = (MaxMinNumberEdit) multiBannerBinding7.secondContainer;
                                            Intrinsics.checkNotNullExpressionValue(maxMinNumberEdit6, "mEdit");
                                            MultiBannerBinding multiBannerBinding8 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding8);
                                            MaxMinNumberEdit maxMinNumberEdit7 = (MaxMinNumberEdit) multiBannerBinding8.secondRecyclerView;
                                            Intrinsics.checkNotNullExpressionValue(maxMinNumberEdit7, "yEdit");
                                            MultiBannerBinding multiBannerBinding9 = this.binding;
                                            Intrinsics.checkNotNull(multiBannerBinding9);
                                            MaxMinNumberEdit maxMinNumberEdit8 = (MaxMinNumberEdit) multiBannerBinding9.container;
                                            Intrinsics.checkNotNullExpressionValue(maxMinNumberEdit8, "kEdit");
                                            // Each field shows its slider's value times 100 with
                                            // no decimals, with English formatting so the digits
                                            // do not depend on the device locale; e.g. 0.456
                                            // becomes 45.6 and shows as 46.
                                            String format = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(slider5.getValue() * 100)}, 1));
                                            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                                            int i2 = MaxMinNumberEdit.DEFAULT_MODE;
                                            maxMinNumberEdit5.setNumberText(format, true);
                                            String format2 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(slider6.getValue() * 100)}, 1));
                                            Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                                            maxMinNumberEdit6.setNumberText(format2, true);
                                            String format3 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(slider7.getValue() * 100)}, 1));
                                            Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                                            maxMinNumberEdit7.setNumberText(format3, true);
                                            String format4 = String.format(Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(slider8.getValue() * 100)}, 1));
                                            Intrinsics.checkNotNullExpressionValue(format4, "format(locale, format, *args)");
                                            maxMinNumberEdit8.setNumberText(format4, true);
                                            // Channel 0 to 3 picks both the cmykValues slot each
                                            // listener writes and the field it was paired with;
                                            // the numbers must stay in step with the slot order
                                            // above.
                                            slider5.addOnChangeListener(new CmykSliderListener(this, maxMinNumberEdit5, 0));
                                            slider6.addOnChangeListener(new CmykSliderListener(this, maxMinNumberEdit6, 1));
                                            slider7.addOnChangeListener(new CmykSliderListener(this, maxMinNumberEdit7, 2));
                                            slider8.addOnChangeListener(new CmykSliderListener(this, maxMinNumberEdit8, 3));
                                            // Each field's callback is given the very slider that
                                            // field mirrors, with a different integer per field.
                                            maxMinNumberEdit5.setCallback(new SliderCallback(slider5, 3));
                                            maxMinNumberEdit6.setCallback(new SliderCallback(slider6, 4));
                                            maxMinNumberEdit7.setCallback(new SliderCallback(slider7, 5));
                                            maxMinNumberEdit8.setCallback(new SliderCallback(slider8, 6));
                                            return linearLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name of the ID left in i goes into
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views are gone after this point, so clearing the binding drops the references to
        // them; binding stays null until the next onCreateView builds a new one.
        this.binding = null;
    }
}
