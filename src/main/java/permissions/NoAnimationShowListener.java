/*
 * Turns off the confirmation dialog's window animations once it is shown; any failure, such as a
 * missing window, is caught and ignored.
 */
package permissions;

import android.content.DialogInterface;

public final class NoAnimationShowListener implements DialogInterface.OnShowListener {
    public final ConfirmDialog dialog;

    public NoAnimationShowListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(final DialogInterface boxesDialog) {
        // Show the dialog without window animations
        try {
            dialog.getWindow().setWindowAnimations(0);
        } catch (Throwable ignored) {
        }
    }
}
