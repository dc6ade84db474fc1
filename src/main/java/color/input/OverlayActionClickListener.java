/*
 * Handles clicks on the overlay screen: action 0 closes the activity, and actions 1 and 2 open a
 * color sheet for color1 or color2. Any other code opens ColorDetailActivity for the overlay
 * result. The sheets report through an OverlayColorCallback, which writes the pick back into the
 * same activity and redraws it.
 */
package color.input;

import android.content.Intent;
import android.view.View;

import app.colour.sheet.ColorSheetFragment;

import com.garlelor.colour.color.OverlayColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayActionClickListener implements View.OnClickListener {
    public final int action;
    public final OverlayColorActivity activity;

    public OverlayActionClickListener(final OverlayColorActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Action 1 maps to callback 0 and action 2 to callback 1, so each action is one above the
        // callback code it uses.
        switch (this.action) {
            case 0: {
                final OverlayColorActivity this$0 = this.activity;
                final int defaultFlag = OverlayColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            default: {
                final OverlayColorActivity this$0 = this.activity;
                final int defaultFlag = OverlayColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Read at click time, so the detail screen gets the overlay as the activity last
                // computed it. It travels as an int extra under "detail_color".
                final int overlayColor = this$0.overlayColor;
                final Intent intent = new Intent(this$0, ColorDetailActivity.class);
                intent.putExtra("detail_color", overlayColor);
                this$0.startActivity(intent);
                return;
            }
            case 2: {
                final OverlayColorActivity this$0 = this.activity;
                final int defaultFlag = OverlayColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = this$0.color2;
                colorSheetFragment.colorListener = new OverlayColorCallback(this$0, 1);
                // Starts at the current color2, and showNow attaches the sheet synchronously under
                // "get_color2".
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "get_color2");
                return;
            }
            case 1: {
                final OverlayColorActivity this$0 = this.activity;
                final int defaultFlag = OverlayColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                colorSheetFragment.currentColor = this$0.color1;
                colorSheetFragment.colorListener = new OverlayColorCallback(this$0, 0);
                // Same flow for color1, under the tag "get_color1".
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "get_color1");
                return;
            }
        }
    }
}
