/*
 * Builds a bottom sheet with red, green and blue sliders, each paired with a number field, and
 * seeds them from argbValues. onCreateView looks up every required view, wraps them in a
 * SliderBinding and sets the starting values. Only after that does it attach listeners: each
 * slider gets an RgbSliderListener holding this fragment, its field and a channel index, and each
 * field gets a SliderCallback that moves its slider. argbValues is read only while the view is
 * created, so values placed in it later do not reach the controls.
 */
package app.colour.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.SliderBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;
import com.garlelor.colour.R;

import kotlin.jvm.internal.Intrinsics;

public final class ArgbDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_CHANNEL;
    public SliderBinding binding;
    public ColorSheetCallback listener;
    /**
     * Indexes 1, 2 and 3 seed the red, green and blue controls; index 0 is not read by this class.
     */
    public int[] argbValues = new int[4];

    static {
        DEFAULT_CHANNEL = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_keyboard_argb, group, false);
        // missingId is advanced before each lookup, so when a lookup returns null the exception at
        // the end names exactly that view; e.g. if argb_g is absent, the chain stops with
        // missingId = R.id.argb_g.
        int missingId = R.id.argb_b;
        Slider sliderB = (Slider) ViewBindings.findChildViewById(view, R.id.argb_b);
        if (sliderB != null) {
            missingId = R.id.argb_g;
            Slider sliderG = (Slider) ViewBindings.findChildViewById(view, R.id.argb_g);
            if (sliderG != null) {
                missingId = R.id.argb_r;
                Slider sliderR = (Slider) ViewBindings.findChildViewById(view, R.id.argb_r);
                if (sliderR != null) {
                    missingId = R.id.b_edit;
                    MaxMinNumberEdit editB = (MaxMinNumberEdit) ViewBindings.findChildViewById(view, R.id.b_edit);
                    if (editB != null) {
                        missingId = R.id.g_edit;
                        MaxMinNumberEdit editG = (MaxMinNumberEdit) ViewBindings.findChildViewById(view, R.id.g_edit);
                        if (editG != null) {
                            missingId = R.id.key_close;
                            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                    R.id.key_close);
                            if (closeButton != null) {
                                missingId = R.id.r_edit;
                                MaxMinNumberEdit editR = (MaxMinNumberEdit) ViewBindings.findChildViewById(view,
                                        R.id.r_edit);
                                if (editR != null) {
                                    // The views go in as blue, green, red; below, firstSlider and
                                    // firstEdit are read as blue, second as green and third as
                                    // red, and button is the close button, which only dismisses
                                    // the sheet.
                                    LinearLayout layout = (this.binding = new SliderBinding((LinearLayout) view, sliderB,
                                            sliderG, sliderR, editB, editG, closeButton, editR)).getLayout();
                                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                    SliderBinding binding = this.binding;
                                    Intrinsics.checkNotNull(binding);
                                    View.OnClickListener clickListener = v -> dismiss();
                                    binding.button.setOnClickListener(clickListener);
                                    SliderBinding binding1 = this.binding;
                                    Intrinsics.checkNotNull(binding1);
                                    Slider rSlider = binding1.thirdSlider;
                                    Intrinsics.checkNotNullExpressionValue(rSlider, "argbR");
                                    SliderBinding binding2 = this.binding;
                                    Intrinsics.checkNotNull(binding2);
                                    Slider gSlider = binding2.secondSlider;
                                    Intrinsics.checkNotNullExpressionValue(gSlider, "argbG");
                                    SliderBinding binding3 = this.binding;
                                    Intrinsics.checkNotNull(binding3);
                                    Slider bSlider = binding3.firstSlider;
                                    Intrinsics.checkNotNullExpressionValue(bSlider, "argbB");
                                    // Channel ints are multiplied by 1.0F to give slider floats,
                                    // e.g. 128 becomes 128.0. This runs before any change listener
                                    // is attached, so seeding does not trigger them.
                                    rSlider.setValue(argbValues[1] * 1.0F);
                                    gSlider.setValue(argbValues[2] * 1.0F);
                                    bSlider.setValue(argbValues[3] * 1.0F);
                                    SliderBinding binding4 = this.binding;
                                    Intrinsics.checkNotNull(binding4);
                                    MaxMinNumberEdit rEdit = binding4.thirdEdit;
                                    Intrinsics.checkNotNullExpressionValue(rEdit, "rEdit");
                                    SliderBinding binding5 = this.binding;
                                    Intrinsics.checkNotNull(binding5);
                                    MaxMinNumberEdit gEdit = binding5.secondEdit;
                                    Intrinsics.checkNotNullExpressionValue(gEdit, "gEdit");
                                    SliderBinding binding6 = this.binding;
                                    Intrinsics.checkNotNull(binding6);
                                    MaxMinNumberEdit bEdit = binding6.firstEdit;
                                    Intrinsics.checkNotNullExpressionValue(bEdit, "bEdit");
                                    // Fields show the same integers as plain decimal text, e.g.
                                    // 128 becomes "128", so each slider and its field start out in
                                    // agreement.
                                    rEdit.setNumber(String.valueOf(argbValues[1]), false);
                                    gEdit.setNumber(String.valueOf(argbValues[2]), false);
                                    bEdit.setNumber(String.valueOf(argbValues[3]), false);
                                    // The listener channel indexes are 0, 1, 2 for red, green,
                                    // blue, one below the argbValues indexes 1, 2, 3 read above.
                                    rSlider.addOnChangeListener(new RgbSliderListener(this, rEdit, 0));
                                    gSlider.addOnChangeListener(new RgbSliderListener(this, gEdit, 1));
                                    bSlider.addOnChangeListener(new RgbSliderListener(this, bEdit, 2));
                                    // SliderCallback types 0 to 2 are not percent types, so a
                                    // typed number is only snapped to the slider's step and
                                    // clamped between valueFrom and valueTo before setValue; the
                                    // slider's change listener, added just above, then handles it.
                                    rEdit.setCallback(new SliderCallback(rSlider, 0));
                                    gEdit.setCallback(new SliderCallback(gSlider, 1));
                                    bEdit.setCallback(new SliderCallback(bSlider, 2));
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/name form, so the message identifies the absent
        // layout view; this is reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding keeps the fragment from holding the destroyed views; binding is valid
        // only from onCreateView to onDestroyView.
        super.onDestroyView();
        binding = null;
    }
}
