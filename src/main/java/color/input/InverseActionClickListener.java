/*
 * Handles clicks on the inverse color screen: action 0 closes the activity, action 1 opens a color
 * sheet, and any other code opens ColorDetailActivity for the inverse color. The sheet reports
 * through a ColorSelectListener built with the code 0 and this activity.
 */
package color.input;

import android.content.Intent;
import android.view.View;

import app.colour.sheet.ColorSheetFragment;

import app.ui.handlers.ColorSelectListener;

import com.garlelor.colour.color.InverseColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InverseActionClickListener implements View.OnClickListener {
    public final int action;
    public final InverseColorActivity activity;

    public InverseActionClickListener(final InverseColorActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final InverseColorActivity this$0 = this.activity;
                final int defaultFlag = InverseColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Intent intent = new Intent(this$0, ColorDetailActivity.class);
                // The color travels as an int extra under "detail_color". It is read at click
                // time, so the detail screen gets the value current when the user tapped.
                intent.putExtra("detail_color", this$0.inverseColor);
                this$0.startActivity(intent);
                return;
            }
            case 1: {
                final InverseColorActivity this$0 = this.activity;
                final int defaultFlag = InverseColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final ColorSheetFragment colorSheetFragment = new ColorSheetFragment();
                // The sheet starts from the activity's selectedMode value, and its tag is
                // "get_color1".
                colorSheetFragment.currentColor = this$0.selectedMode;
                colorSheetFragment.colorListener = new ColorSelectListener(0, this$0);
                colorSheetFragment.showNow(this$0.getSupportFragmentManager(), "get_color1");
                return;
            }
            case 0: {
                final InverseColorActivity this$0 = this.activity;
                final int defaultFlag = InverseColorActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Finishing ends the screen; this branch reads and saves nothing.
                this$0.finish();
                return;
            }
        }
    }
}
