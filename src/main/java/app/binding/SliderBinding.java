/*
 * Holds a LinearLayout with three Sliders, three MaxMinNumberEdit fields and a MaterialButton.
 * variant records which constructor built the object: 0 or 3 for the fixed ones, or any value
 * given to the middle one. getRoot and getLayout both return layout whatever the variant, so in
 * the shown methods variant changes no result.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;

public final class SliderBinding implements ViewBinding {

    public final int variant;
    public final LinearLayout layout;
    public final Slider firstSlider;
    public final Slider secondSlider;
    public final Slider thirdSlider;
    public final MaxMinNumberEdit firstEdit;
    public final MaxMinNumberEdit secondEdit;
    public final MaterialButton button;
    public final MaxMinNumberEdit thirdEdit;

    /**
     * Variant 0 order: layout, the three sliders, two edits, the button, then the third edit.
     */
    public SliderBinding(LinearLayout layout, Slider firstSlider, Slider secondSlider, Slider thirdSlider,
            MaxMinNumberEdit firstEdit, MaxMinNumberEdit secondEdit, MaterialButton button, MaxMinNumberEdit thirdEdit) {
        this.variant = 0;
        this.layout = layout;
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.thirdSlider = thirdSlider;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.button = button;
        this.thirdEdit = thirdEdit;
    }

    public LinearLayout getLayout() {
        return layout;
    }

    @Override
    public View getRoot() {
        return switch (variant) {
            default -> layout;
        };
    }

    /**
     * Takes the same fields in another order, with edits and sliders interleaved. Because the
     * three Sliders and the three edits each share a type, swapping two within a group compiles
     * without warning.
     */
    public SliderBinding(LinearLayout layout, MaxMinNumberEdit firstEdit, Slider firstSlider, Slider secondSlider,
            Slider thirdSlider, MaterialButton button, MaxMinNumberEdit secondEdit, MaxMinNumberEdit thirdEdit,
            int variant) {
        this.variant = variant;
        this.layout = layout;
        this.firstEdit = firstEdit;
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.thirdSlider = thirdSlider;
        this.button = button;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
    }

    /**
     * Variant 3 order puts the edits before the three sliders, with the button placed between
     * secondEdit and thirdEdit.
     */
    public SliderBinding(LinearLayout layout, MaxMinNumberEdit firstEdit, MaxMinNumberEdit secondEdit,
            MaterialButton button, MaxMinNumberEdit thirdEdit, Slider firstSlider, Slider secondSlider,
            Slider thirdSlider) {
        this.variant = 3;
        this.layout = layout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.button = button;
        this.thirdEdit = thirdEdit;
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.thirdSlider = thirdSlider;
    }
}
