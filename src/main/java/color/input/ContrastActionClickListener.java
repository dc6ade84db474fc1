/*
 * Handles clicks on the contrast screen: action 0 closes the activity, action 1 opens a color
 * sheet for color1, and any other code opens one for color2. Each sheet starts at the current
 * color and reports through a ContrastColorCallback, which checks the pick and stores it on the
 * same activity.
 */
package color.input;

import android.view.View;

import app.colour.sheet.ColorSheetFragment;

import com.garlelor.colour.color.ContrastColorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContrastActionClickListener implements View.OnClickListener {
    public final int action;
    public final ContrastColorActivity activity;

    public ContrastActionClickListener(final ContrastColorActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Action 1 pairs with callback 0 (color1), and every other non-zero action pairs with
        // callback 1 (color2). Swapping the numbers would edit the wrong color.
        switch (this.action) {
            default: {
                final ContrastColorActivity this$0 = this.activity;
                final int defaultFlag = ContrastColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = this$0.color2;
                colorSheetFragment.colorListener = new ContrastColorCallback(this$0, 1);
                // showNow attaches the sheet synchronously under the tag "get_color2".
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "get_color2");
                return;
            }
            case 1: {
                final ContrastColorActivity this$0 = this.activity;
                final int defaultFlag = ContrastColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = this$0.color1;
                colorSheetFragment.colorListener = new ContrastColorCallback(this$0, 0);
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "get_color1");
                return;
            }
            // Code 0 only finishes the activity; no color is read or saved.
            case 0: {
                final ContrastColorActivity this$0 = this.activity;
                final int defaultFlag = ContrastColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
        }
    }
}
