/*
 * Opens ColorDetailActivity for the blended compute-middle color, passed as an int extra under
 * "detail_color". The value is taken from the shared IntRef when the click happens, so it reflects
 * the latest write by any listener holding the same IntRef.
 */
package color.input;

import android.content.Intent;
import android.view.View;

import com.garlelor.colour.color.ComputeMiddleActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final ComputeMiddleActivity activity;
    public final Ref.IntRef ratioColor;

    public PreviewClickListener(final ComputeMiddleActivity activity, final Ref.IntRef ratioColor, final int action) {
        this.action = action;
        this.activity = activity;
        this.ratioColor = ratioColor;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches do the same work, so the action code does not change the result.
        switch (this.action) {
            default: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Ref.IntRef $ratioColor = this.ratioColor;
                // A null IntRef throws here, before any intent is built.
                Intrinsics.checkNotNullParameter($ratioColor, "$ratioColor");
                final Intent intent = new Intent(this$0, ColorDetailActivity.class);
                // element is read now, not at construction, so blends made after this listener was
                // created are passed on.
                intent.putExtra("detail_color", $ratioColor.element);
                this$0.startActivity(intent);
                return;
            }
            case 0: {
                final ComputeMiddleActivity this$0 = this.activity;
                final int defaultFlag = ComputeMiddleActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Ref.IntRef $ratioColor = this.ratioColor;
                Intrinsics.checkNotNullParameter($ratioColor, "$ratioColor");
                final Intent intent = new Intent(this$0, ColorDetailActivity.class);
                intent.putExtra("detail_color", $ratioColor.element);
                this$0.startActivity(intent);
                return;
            }
        }
    }
}
