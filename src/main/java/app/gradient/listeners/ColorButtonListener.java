/*
 * Opens a colour picker sheet for one of the gradient's colour buttons and wires the pick back to
 * that button. Each tap builds a new ColorSheetFragment and seeds its currentColor from the
 * activity's gradientBean. It then attaches a ColorPickedListener holding the same activity and
 * button, and shows the sheet under a tag that names the colour slot.
 */
package app.gradient.listeners;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.gradient.GradientActivity;

import app.color.GradientBean;

import kotlin.jvm.internal.Intrinsics;

import app.colour.sheet.ColorSheetFragment;

/**
 * Opens the colour sheet for the center (0), start (1) or end (other) colour button.
 */
public final class ColorButtonListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction; its numbering differs from ColorPickedListener's, so
     * each branch passes a translated index on.
     */
    public final int index;
    public final GradientActivity activity;
    /**
     * Passed on to the ColorPickedListener, so the button that opened the sheet is the one
     * restyled after a pick.
     */
    public final MaterialButton button;

    public ColorButtonListener(GradientActivity activity, MaterialButton button, int index) {
        this.index = index;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        switch (this.index) {
            case 0:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity, "this$0");
                MaterialButton materialButton = this.button;
                Intrinsics.checkNotNullParameter(materialButton, "$centerColorBtn");
                ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                GradientBean gradientBean = gradientActivity.gradientBean;
                if (gradientBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                colorSheetFragment.currentColor = gradientBean.endColorInt;
                // Index 1 is ColorPickedListener's center branch, so index 0 here becomes 1 there.
                colorSheetFragment.colorListener = new ColorPickedListener(gradientActivity, materialButton, 1);
                // Each slot has its own tag ("color_center", "color_start", "color_end"), which
                // tells the three sheets apart in the activity's fragment manager.
                colorSheetFragment.showNow(gradientActivity.getSupportFragmentManager(), "color_center");
                break;
            case 1:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity2, "this$0");
                MaterialButton materialButton2 = this.button;
                Intrinsics.checkNotNullParameter(materialButton2, "$colorStartBtn");
                ColorSheetFragment colorSheetFragment2 = new ColorSheetFragment();
                GradientBean gradientBean2 = gradientActivity2.gradientBean;
                // Opening the sheet before gradientBean is assigned throws
                // UninitializedPropertyAccessException.
                if (gradientBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                // The sheet opens on the gradient's current start colour.
                colorSheetFragment2.currentColor = gradientBean2.startColorInt;
                // Index 2 reaches ColorPickedListener's default branch, which writes the start
                // colour.
                colorSheetFragment2.colorListener = new ColorPickedListener(gradientActivity2, materialButton2, 2);
                colorSheetFragment2.showNow(gradientActivity2.getSupportFragmentManager(), "color_start");
                break;
            // Any index other than 0 or 1 opens the end colour sheet.
            default:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity3, "this$0");
                MaterialButton materialButton3 = this.button;
                Intrinsics.checkNotNullParameter(materialButton3, "$colorEndBtn");
                ColorSheetFragment colorSheetFragment3 = new ColorSheetFragment();
                GradientBean gradientBean3 = gradientActivity3.gradientBean;
                if (gradientBean3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gradientBean");
                    throw null;
                }
                colorSheetFragment3.currentColor = gradientBean3.endColorInt;
                // Index 0 is ColorPickedListener's end branch, so the pick updates endColorInt and
                // this button.
                colorSheetFragment3.colorListener = new ColorPickedListener(gradientActivity3, materialButton3, 0);
                colorSheetFragment3.showNow(gradientActivity3.getSupportFragmentManager(), "color_end");
                break;
        }
    }
}
