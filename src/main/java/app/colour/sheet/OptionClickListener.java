/*
 * Maps a tap on one of the options of ColorFormDialog to an action number for the dialog's owner,
 * then closes the dialog. The owner is cast to HomeActions on each tap, so it must be null or a
 * HomeActions, and a null owner just closes the dialog.
 */
package app.colour.sheet;

import android.view.View;

import app.home.result.HomeActions;

/**
 * 颜色格式对话框的选项点击监听.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * 选项类型.
     */
    public final int value;

    /**
     * 所属对话框.
     */
    public final ColorFormDialog presenter;

    /**
     * 初始化选项点击监听.
     */
    public OptionClickListener(ColorFormDialog popup, int value) {
        this.value = value;
        this.presenter = popup;
    }

    @Override
    public final void onClick(View v) {
        // Values 0 to 7 each send one action code before dismiss, and values above 7 send none.
        switch (value) {
            case 0: {
                // A null owner passes the cast and is skipped by the check, while an owner of
                // another type throws ClassCastException here.
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(0);
                }
                presenter.dismiss();
                break;
            }
            // Values 1 and 2 are crossed: option 1 sends action 2 and option 2 sends action 1,
            // while each other option sends its own value; for example, value 5 sends 5.
            case 1: {
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(2);
                }
                presenter.dismiss();
                break;
            }
            case 2: {
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(1);
                }
                presenter.dismiss();
                break;
            }
            case 3: {
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(3);
                }
                presenter.dismiss();
                break;
            }
            case 4: {
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(4);
                }
                presenter.dismiss();
                break;
            }
            case 5: {
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(5);
                }
                presenter.dismiss();
                break;
            }
            case 6: {
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(6);
                }
                presenter.dismiss();
                break;
            }
            case 7: {
                HomeActions callback = (HomeActions) presenter.owner;
                if (callback != null) {
                    callback.onActionSelected(7);
                }
                presenter.dismiss();
                break;
            }
            // Any other value, negatives included, only dismisses.
            default: {
                presenter.dismiss();
                break;
            }
        }
    }
}
