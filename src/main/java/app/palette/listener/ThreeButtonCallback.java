package app.palette.listener;

import ui.dialog.ThreeButtonDialog;

/**
 * ThreeButtonDialog's answer: choice 0 cancel, 1 the first confirm button, 2 the second. The
 * dialog is already dismissed when this runs.
 */
public interface ThreeButtonCallback {
    /**
     * Receivers need not dismiss the dialog. choice is only 0, 1 or 2.
     */
    void onButtonClicked(int choice, ThreeButtonDialog dialog);
}
