/*
 * Sets the gradient type on the shared GradientActivity from one of three image buttons. It writes
 * a numeric type and its name, clears the type selection, selects the stored view and redraws
 * through updateUi. There is no check for an unchanged value, so every tap repeats the redraw.
 */
package app.gradient.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlelor.colour.gradient.GradientActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the gradient type: linear (0), sweep (1) or radial (other).
 */
public final class TypeClickListener implements View.OnClickListener {
    public final int index;
    public final GradientActivity activity;
    /**
     * The view marked selected is this stored one, not the view passed to onClick.
     */
    public final AppCompatImageView view;

    public TypeClickListener(GradientActivity activity, AppCompatImageView view, int index) {
        this.index = index;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        switch (this.index) {
            case 0:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity, "this$0");
                AppCompatImageView appCompatImageView = this.view;
                Intrinsics.checkNotNullParameter(appCompatImageView, "$typeLine");
                // The stored values 0, 2 and 1 equal GradientDrawable's LINEAR_GRADIENT,
                // SWEEP_GRADIENT and RADIAL_GRADIENT, so index 1 gives type 2 and the default
                // gives type 1.
                gradientActivity.gradientType = 0;
                gradientActivity.gradientTypeName = "linear";
                // Clearing before selecting leaves only one type icon highlighted.
                gradientActivity.clearTypeSelection();
                appCompatImageView.setSelected(true);
                // Runs after the type, the name and the selection are all set.
                gradientActivity.updateUi();
                break;
            case 1:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity2, "this$0");
                AppCompatImageView appCompatImageView2 = this.view;
                Intrinsics.checkNotNullParameter(appCompatImageView2, "$typeSweep");
                gradientActivity2.gradientType = 2;
                gradientActivity2.gradientTypeName = "sweep";
                gradientActivity2.clearTypeSelection();
                appCompatImageView2.setSelected(true);
                gradientActivity2.updateUi();
                break;
            // Any index other than 0 or 1 picks radial.
            default:
                defaultIndex = GradientActivity.DEFAULT_INDEX;
                GradientActivity gradientActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(gradientActivity3, "this$0");
                AppCompatImageView appCompatImageView3 = this.view;
                Intrinsics.checkNotNullParameter(appCompatImageView3, "$typeRing");
                gradientActivity3.gradientType = 1;
                gradientActivity3.gradientTypeName = "radial";
                gradientActivity3.clearTypeSelection();
                appCompatImageView3.setSelected(true);
                gradientActivity3.updateUi();
                break;
        }
    }
}
