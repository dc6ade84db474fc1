/*
 * Opens a color sheet for one end of the compute-middle blend: action code 0 edits the activity's
 * fromColor, and any other code edits toColor. The listener carries the icon, the seek bar, the
 * blend wrapper and the shared IntRef that holds the blended result. It passes them, together with
 * the clicked view, to a ComputeMiddleColorCallback that redraws them after a pick.
 */
package color.input;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.colour.sheet.ColorSheetFragment;

import com.garlelor.colour.color.ComputeMiddleActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class ColorFilterClickListener implements View.OnClickListener {
    public final int action;
    public final ComputeMiddleActivity activity;
    /**
     * Mutable box for the blended color. The callback built here writes into it, so every holder
     * of the same IntRef sees the new blend.
     */
    public final Ref.IntRef ratioColor;
    /**
     * Icon whose tint the callback switches between black and white to stay readable on the picked
     * color.
     */
    public final AppCompatImageView colorView;
    /**
     * The callback divides its progress by 100 to get the blend ratio.
     */
    public final AppCompatSeekBar seekBar;
    /**
     * Wrapper whose background the callback paints with the blended color.
     */
    public final LinearLayout ratioSeekBarWrap;

    public ColorFilterClickListener(final ComputeMiddleActivity activity, final AppCompatImageView colorView, final Ref.IntRef ratioColor, final AppCompatSeekBar seekBar, final LinearLayout ratioSeekBarWrap, final int action) {
        this.action = action;
        this.activity = activity;
        this.ratioColor = ratioColor;
        this.colorView = colorView;
        this.ratioSeekBarWrap = ratioSeekBarWrap;
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                // Each captured value is checked for null before use. A null throws here, before
                // any sheet is created.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatImageView $colorTo = this.colorView;
                Intrinsics.checkNotNullParameter($colorTo, "$colorTo");
                final Ref.IntRef $ratioColor = this.ratioColor;
                Intrinsics.checkNotNullParameter($ratioColor, "$ratioColor");
                final AppCompatSeekBar $seekBar = this.seekBar;
                Intrinsics.checkNotNullParameter($seekBar, "$seekBar");
                final LinearLayout $mRatioSeekBarWrap = this.ratioSeekBarWrap;
                Intrinsics.checkNotNullParameter($mRatioSeekBarWrap, "$mRatioSeekBarWrap");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = this$0.toColor;
                // The clicked view is passed as the callback's preview, so the button the user
                // tapped takes the picked color as its background. which 1 routes the pick to
                // toColor.
                colorSheetFragment.colorListener = new ComputeMiddleColorCallback(this$0, $colorTo, $ratioColor, $seekBar, view, $mRatioSeekBarWrap, 1);
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "color_to");
                return;
            }
            case 0: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final AppCompatImageView $colorFrom = this.colorView;
                Intrinsics.checkNotNullParameter($colorFrom, "$colorFrom");
                final Ref.IntRef $ratioColor = this.ratioColor;
                Intrinsics.checkNotNullParameter($ratioColor, "$ratioColor");
                final AppCompatSeekBar $seekBar = this.seekBar;
                Intrinsics.checkNotNullParameter($seekBar, "$seekBar");
                final LinearLayout $mRatioSeekBarWrap = this.ratioSeekBarWrap;
                Intrinsics.checkNotNullParameter($mRatioSeekBarWrap, "$mRatioSeekBarWrap");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                // Starts at the current start color. which 0 on the next line routes the pick to
                // fromColor, and the sheet is tagged "color_from".
                colorSheetFragment.currentColor = this$0.fromColor;
                colorSheetFragment.colorListener = new ComputeMiddleColorCallback(this$0, $colorFrom, $ratioColor, $seekBar, view, $mRatioSeekBarWrap, 0);
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "color_from");
                return;
            }
        }
    }
}
