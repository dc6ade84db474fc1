/*
 * Selects the gradient type in a ColorsChoiceDialog: kind 0 sets "radial", kind 1 sets "liner",
 * and any other value sets "sweep". Each branch clears the gradient-type views, marks ringView
 * selected and, when a listener is set, sends it the dialog's colors, its unchanged angle and the
 * new type. Unlike the angle buttons, nothing skips a click on the type already chosen, so every
 * click notifies the listener again.
 */
package app.colour.picker;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final ColorsChoiceDialog dialog;
    /**
     * This is the view marked selected; the clicked view passed to onClick is not used.
     */
    public final AppCompatImageView ringView;

    public ViewClickListener(
            ColorsChoiceDialog dialog, AppCompatImageView ringView, int kind
    ) {
        this.kind = kind;
        this.dialog = dialog;
        this.ringView = ringView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ColorsChoiceDialog dialog = this.dialog;
                int mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                View typeRing = this.ringView;
                Intrinsics.checkNotNullParameter(typeRing, "$typeRing");
                // Clearing comes before selecting ringView so the new selection survives the
                // reset.
                dialog.clearGradientViews();
                dialog.gradientType = "radial";
                typeRing.setSelected(true);
                SelectionListener listener = dialog.listener;
                if (listener != null) {
                    listener.updateColors(dialog.colors, dialog.angle, dialog.gradientType);
                }
                break;
            case 1:
                dialog = this.dialog;
                mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                typeRing = this.ringView;
                Intrinsics.checkNotNullParameter(typeRing, "$typeLine");
                dialog.clearGradientViews();
                dialog.gradientType = "liner";
                typeRing.setSelected(true);
                listener = dialog.listener;
                if (listener != null) {
                    listener.updateColors(dialog.colors, dialog.angle, dialog.gradientType);
                }
                break;
            default:
                dialog = this.dialog;
                mode = ColorsChoiceDialog.MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                typeRing = this.ringView;
                Intrinsics.checkNotNullParameter(typeRing, "$typeSweep");
                dialog.clearGradientViews();
                dialog.gradientType = "sweep";
                typeRing.setSelected(true);
                listener = dialog.listener;
                if (listener != null) {
                    listener.updateColors(dialog.colors, dialog.angle, dialog.gradientType);
                }
                break;
        }
    }

}
