/*
 * Handles clicks on the buttons of a colour detail dialog, and action picks the button. A value of
 * 0 only closes the dialog, 1 opens the palette matching screen, and any other value opens the
 * custom palette screen. Both screen cases pass the detail activity's colorValue under
 * "target_color" and start the new screen from that activity.
 */
package app.palette;

import android.content.Intent;
import android.view.View;

import com.garlelor.colour.match.CustomPaletteColorActivity;
import com.garlelor.colour.match.PaletteColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;

import app.palette.listener.DialogTarget;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.ColorDetailDialog;

public final class ColorDialogClickListener implements View.OnClickListener {
    /**
     * Set once at construction. Every value other than 0 and 1 takes the custom palette branch.
     */
    public final int action;
    public final ColorDetailDialog dialog;

    public ColorDialogClickListener(ColorDetailDialog colorDetailDialog, int i2) {
        this.action = i2;
        this.dialog = colorDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        ColorDetailDialog colorDetailDialog = this.dialog;
        switch (i2) {
            case 0:
                int i10 = ColorDetailDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(colorDetailDialog, "this$0");
                colorDetailDialog.dismiss();
                return;
            case 1:
                int i11 = ColorDetailDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(colorDetailDialog, "this$0");
                // target must be a DialogTarget or null. When it is null the click does nothing
                // and the dialog stays open.
                DialogTarget dialogTarget = (DialogTarget) colorDetailDialog.target;
                if (dialogTarget == null) {
                    return;
                }
                // The dialog is closed first. The next screen is then started from the detail
                // activity, not from the dialog.
                colorDetailDialog.dismiss();
                ColorDetailActivity colorDetailActivity = dialogTarget.activity;
                Intent intent = new Intent(colorDetailActivity, PaletteColorActivity.class);
                intent.putExtra("target_color", colorDetailActivity.colorValue);
                colorDetailActivity.startActivity(intent);
                return;
            default:
                int i12 = ColorDetailDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(colorDetailDialog, "this$0");
                DialogTarget dialogTarget2 = (DialogTarget) colorDetailDialog.target;
                if (dialogTarget2 == null) {
                    return;
                }
                colorDetailDialog.dismiss();
                ColorDetailActivity colorDetailActivity2 = dialogTarget2.activity;
                Intent intent2 = new Intent(colorDetailActivity2, CustomPaletteColorActivity.class);
                intent2.putExtra("target_color", colorDetailActivity2.colorValue);
                colorDetailActivity2.startActivity(intent2);
                return;
        }
    }
}
