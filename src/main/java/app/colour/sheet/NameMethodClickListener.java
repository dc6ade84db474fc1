/*
 * Handles the two buttons of NameMethodDialog: action 0 only closes it, while any other action
 * first reports to the dialog's CallbackHolder, if one is set, by calling onNameMethodChanged on
 * its activity with its data, and then closes it.
 */
package app.colour.sheet;

import android.view.View;

import app.ui.handlers.CallbackHolder;

/**
 * 监听器实现.
 */
public final class NameMethodClickListener implements View.OnClickListener {
    /**
     * 动作.
     */
    public final int action;

    /**
     * 对话框.
     */
    public final NameMethodDialog dialog;

    /**
     * 初始化监听器实现.
     */
    public NameMethodClickListener(NameMethodDialog dialog, int type) {
        this.action = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                CallbackHolder callback = dialog.callback;
                if (callback != null) {
                    callback.activity.onNameMethodChanged(callback.data);
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
