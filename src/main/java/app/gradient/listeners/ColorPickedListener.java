/*
 * Takes the colour chosen in the colour sheet and writes it into one slot of the activity's
 * gradientBean, then restyles the button that opened the sheet and redraws through updateUi. Each
 * branch first compares the pick with the stored value and returns with nothing changed when they
 * are equal. On a change it stores the int and its hex string from ColorUtil.getHexCode. It then
 * sets the button's text, background, contrasting text colour and darker stroke before calling
 * updateUi.
 */
package app.gradient.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.garlelor.colour.utils.ColorUtil;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.gradient.GradientActivity;

import app.color.GradientBean;

import kotlin.jvm.internal.Intrinsics;

import app.colour.sheet.ColorPickListener;

/**
 * Applies a picked colour to the end (0), center (1) or start (other) colour of the gradient
 * and restyles the matching button.
 */
public final class ColorPickedListener implements ColorPickListener {
    /**
     * Branch selector set by ColorButtonListener: 0 is end, 1 is center, and anything else is
     * start.
     */
    public final int index;
    public final GradientActivity activity;
    /**
     * Restyled in place to show the hex label and colours of the slot this listener edits.
     */
    public final MaterialButton button;

    public ColorPickedListener(GradientActivity activity, MaterialButton button, int index) {
        this.index = index;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onColorPicked(int color) {
        switch (this.index) {
            case 0:
                GradientActivity gradientActivity = this.activity;
                MaterialButton materialButton = this.button;

                // A pick delivered before gradientBean is assigned throws
                // UninitializedPropertyAccessException instead of being dropped.
                GradientBean gradientBean = gradientActivity.gradientBean;
                if (gradientBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // endColorInt is a primitive int and is compared directly, whereas centerColorInt is a
                // nullable Integer.
                if (gradientBean.endColorInt != color) {
                    // The int and hex forms are written one after the other, so both fields of the
                    // bean describe the same colour.
                    gradientBean.endColorInt = color;
                    gradientBean.endColor = ColorUtil.getHexCode(color);
                    GradientBean gradientBean2 = gradientActivity.gradientBean;
                    if (gradientBean2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    // The label shows the hex string just stored, read back from the bean.
                    materialButton.setText(gradientBean2.endColor);
                    GradientBean gradientBean3 = gradientActivity.gradientBean;
                    if (gradientBean3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    materialButton.setBackgroundColor(gradientBean3.endColorInt);
                    GradientBean gradientBean4 = gradientActivity.gradientBean;
                    if (gradientBean4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    // The button text is #212121 when ColorUtil.isLightColor is true for the colour and #ffffff
                    // otherwise, so the label contrasts with the new background.
                    materialButton.setTextColor(Color.parseColor(!ColorUtil.isLightColor(gradientBean4.endColorInt) ? "#ffffff" : "#212121"));
                    GradientBean gradientBean5 = gradientActivity.gradientBean;
                    if (gradientBean5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    // The outline is ColorUtil.getDarkerColor of the same colour, a darker shade
                    // of the button's fill.
                    materialButton.setStrokeColor(ColorStateList.valueOf(ColorUtil.getDarkerColor(gradientBean5.endColorInt)));
                    // The redraw runs only after both the bean and the button are updated, so the
                    // preview uses the new end colour.
                    gradientActivity.updateUi();
                    return;
                }
                // The same colour as before changes nothing, and updateUi is not called.
                return;
            case 1:
                GradientActivity gradientActivity2 = this.activity;
                MaterialButton materialButton2 = this.button;

                GradientBean gradientBean6 = gradientActivity2.gradientBean;
                if (gradientBean6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // Null means no center colour has been set yet.
                Integer num = gradientBean6.centerColorInt;
                // Example: with centerColorInt null, any pick enters the update, and so does a
                // pick that differs from a stored value; only an equal non-null value skips it.
                if (num == null || num.intValue() != color) {
                    GradientBean gradientBean7 = gradientActivity2.gradientBean;
                    if (gradientBean7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    // Once the int is boxed here, the center slot is non-null for later picks.
                    gradientBean7.centerColorInt = color;
                    GradientBean gradientBean8 = gradientActivity2.gradientBean;
                    if (gradientBean8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    // The hex text for this slot is kept in middleColor.
                    gradientBean8.middleColor = ColorUtil.getHexCode(color);
                    GradientBean gradientBean9 = gradientActivity2.gradientBean;
                    if (gradientBean9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    materialButton2.setText(gradientBean9.middleColor);
                    // This branch styles the button from the picked colour directly instead of
                    // re-reading the bean; the value is the same one just stored.
                    materialButton2.setBackgroundColor(color);
                    // Same light/dark text rule as in the end branch.
                    materialButton2.setTextColor(Color.parseColor(!ColorUtil.isLightColor(color) ? "#ffffff" : "#212121"));
                    materialButton2.setStrokeColor(ColorStateList.valueOf(ColorUtil.getDarkerColor(color)));
                    gradientActivity2.updateUi();
                    return;
                }
                return;
            default:
                GradientActivity gradientActivity3 = this.activity;
                MaterialButton materialButton3 = this.button;

                GradientBean gradientBean10 = gradientActivity3.gradientBean;
                if (gradientBean10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // Covers index 2 and any other value that is not 0 or 1.
                if (gradientBean10.startColorInt != color) {
                    gradientBean10.startColorInt = color;
                    gradientBean10.startColor = ColorUtil.getHexCode(color);
                    GradientBean gradientBean11 = gradientActivity3.gradientBean;
                    if (gradientBean11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    materialButton3.setText(gradientBean11.startColor);
                    GradientBean gradientBean12 = gradientActivity3.gradientBean;
                    if (gradientBean12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    materialButton3.setBackgroundColor(gradientBean12.startColorInt);
                    GradientBean gradientBean13 = gradientActivity3.gradientBean;
                    if (gradientBean13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    materialButton3.setTextColor(Color.parseColor(!ColorUtil.isLightColor(gradientBean13.startColorInt) ? "#ffffff" : "#212121"));
                    GradientBean gradientBean14 = gradientActivity3.gradientBean;
                    if (gradientBean14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                        throw null;
                    }
                    materialButton3.setStrokeColor(ColorStateList.valueOf(ColorUtil.getDarkerColor(gradientBean14.startColorInt)));
                    // Redraws with the new start colour after the button is restyled.
                    gradientActivity3.updateUi();
                    return;
                }
                // An unchanged start colour means no restyle and no redraw.
                return;
        }
    }
}
