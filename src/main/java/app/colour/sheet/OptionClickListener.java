package app.colour.sheet;

import android.view.View;

import app.callback.OptionCallback;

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

    /**
     * Every option reports its choice to the callback, if one is set, and then closes the dialog.
     * Unknown values only close it.
     */
    @Override
    public final void onClick(View v) {
        switch (value) {
            case 0: {
                // The callback field is cast to OptionCallback, so it must hold that type or be
                // null.
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(0);
                }
                presenter.dismiss();
                break;
            }
            // Option 1 reports 2 and option 2 reports 1. All other options report their own
            // number. The receiver acts on the reported number, so keep this mapping if the
            // options are reordered.
            case 1: {
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(2);
                }
                presenter.dismiss();
                break;
            }
            case 2: {
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(1);
                }
                presenter.dismiss();
                break;
            }
            case 3: {
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(3);
                }
                presenter.dismiss();
                break;
            }
            case 4: {
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(4);
                }
                presenter.dismiss();
                break;
            }
            case 5: {
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(5);
                }
                presenter.dismiss();
                break;
            }
            case 6: {
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(6);
                }
                presenter.dismiss();
                break;
            }
            case 7: {
                OptionCallback callback = (OptionCallback) presenter.callback;
                if (callback != null) {
                    callback.onOptionSelected(7);
                }
                presenter.dismiss();
                break;
            }
            default: {
                presenter.dismiss();
                break;
            }
        }
    }
}
