/*
 * Handles clicks on the color input screen: action 0 closes the activity, and any other code opens
 * a hexadecimal keyboard dialog. The dialog starts from the activity's current color and reports
 * through a ColorSelectListener built with the code 0 and the same activity.
 */
package color.input;

import android.view.View;

import com.garlelor.colour.color.InputColorActivity;

import app.colour.sheet.HexKeyboardDialog;

import app.ui.handlers.ColorSelectListener;

import kotlin.jvm.internal.Intrinsics;

public final class InputColorActionClickListener implements View.OnClickListener {
    public final int action;
    public final InputColorActivity activity;

    public InputColorActionClickListener(final InputColorActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final InputColorActivity this$0 = this.activity;
                final int defaultInt = InputColorActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            default: {
                final InputColorActivity this$0 = this.activity;
                final int defaultInt = InputColorActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final HexKeyboardDialog hexKeyboardDialog = new HexKeyboardDialog();
                // Set before the dialog is shown, so the keyboard starts from the color already on
                // screen.
                hexKeyboardDialog.updateHex(this$0.color);
                hexKeyboardDialog.hexListener = new ColorSelectListener(0, this$0);
                // showNow attaches the dialog synchronously under the tag "hex_keyboard".
                hexKeyboardDialog.showNow(this$0.getSupportFragmentManager(), "hex_keyboard");
                return;
            }
        }
    }
}
