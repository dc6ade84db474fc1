package color.input;

import android.content.Intent;
import android.view.View;

import com.garlelor.colour.color.ComputeMiddleActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import p4.a_2;

import r4.t_2;

/**
 * Opens the detail screen for the blended middle color. Both branches do the same thing, so every
 * action value behaves alike.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final ComputeMiddleActivity activity;
    public final t_2 ratioColor;

    public PreviewClickListener(final ComputeMiddleActivity activity, final t_2 ratioColor, final int action) {
        this.action = action;
        this.activity = activity;
        this.ratioColor = ratioColor;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                a_2.f(this$0, "this$0");
                final t_2 $ratioColor = this.ratioColor;
                a_2.f($ratioColor, "$ratioColor");
                final Intent intent = new Intent(this$0, ColorDetailActivity.class);
                // ratioColor is read at click time, not at construction, so the detail screen gets
                // the blend from the latest slider move or color pick.
                intent.putExtra("detail_color", $ratioColor.a);
                this$0.startActivity(intent);
                return;
            }
            case 0: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                a_2.f(this$0, "this$0");
                final t_2 $ratioColor = this.ratioColor;
                a_2.f($ratioColor, "$ratioColor");
                final Intent intent = new Intent(this$0, ColorDetailActivity.class);
                intent.putExtra("detail_color", $ratioColor.a);
                this$0.startActivity(intent);
                return;
            }
        }
    }
}
