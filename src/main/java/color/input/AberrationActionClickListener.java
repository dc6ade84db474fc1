/*
 * Handles clicks on the aberration screen's buttons by a fixed action code: code 0 closes the
 * activity, code 1 opens a color sheet for the first color, and any other code opens one for the
 * second color. Each sheet starts at the activity's current color and gets an
 * AberrationColorCallback, which writes the picked color back into the same activity.
 */
package color.input;

import android.view.View;

import app.colour.sheet.ColorSheetFragment;

import com.garlelor.colour.color.AberrationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AberrationActionClickListener implements View.OnClickListener {
    public final int action;
    public final AberrationActivity activity;

    public AberrationActionClickListener(final AberrationActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Action and callback codes differ: action 1 pairs with callback 0 (color1), while every
        // other non-zero action pairs with callback 1 (color2). Swapping them would edit the wrong
        // color.
        switch (this.action) {
            default: {
                final AberrationActivity this$0 = this.activity;
                final int defaultFlag = AberrationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = this$0.color2;
                colorSheetFragment.colorListener = new AberrationColorCallback(this$0, 1);
                // showNow commits the sheet synchronously under the tag "get_color2", so the
                // picker is attached before this method returns.
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "get_color2");
                return;
            }
            case 1: {
                final AberrationActivity this$0 = this.activity;
                final int defaultFlag = AberrationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = this$0.color1;
                colorSheetFragment.colorListener = new AberrationColorCallback(this$0, 0);
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "get_color1");
                return;
            }
            case 0: {
                final AberrationActivity this$0 = this.activity;
                final int defaultFlag = AberrationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
        }
    }
}
