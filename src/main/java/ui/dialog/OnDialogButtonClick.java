package ui.dialog;

/**
 * The two buttons of ActionDialog. Neither dismisses the dialog on its own; the listener does.
 */
public interface OnDialogButtonClick {
    /**
     * Both callbacks receive the dialog so the listener can dismiss it.
     */
    void onDismissClick(ActionDialog dialog);

    void onPositiveClick(ActionDialog dialog);
}
