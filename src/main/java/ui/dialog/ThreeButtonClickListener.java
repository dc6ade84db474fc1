/*
 * Dispatches the three-button dialog's taps to the dialog's callback along with the dialog itself.
 * Mode 0 (cancel) reports 0, mode 1 reports 1, and mode 2 or any other value reports the preset 2.
 */
package ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.palette.listener.ThreeButtonCallback;

public final class ThreeButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final ThreeButtonDialog owner;

    /**
     * Unlike the other dialog listeners here, the constructor takes mode first and the dialog
     * second.
     */
    public ThreeButtonClickListener(int mode, ThreeButtonDialog threeButtonDialog) {
        this.mode = mode;
        this.owner = threeButtonDialog;
    }

    @Override
    public final void onClick(View view) {
        int choice = 2;
        switch (this.mode) {
            case 0:
                choice = 0;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The dialog is dismissed before the callback runs, and a null callback makes the
                // tap a plain dismiss.
                this.owner.dismiss();
                ThreeButtonCallback cancelCallback = this.owner.callback;
                if (cancelCallback != null) {
                    cancelCallback.onButtonClicked(choice, this.owner);
                    return;
                }
                return;
            case 1:
                choice = 1;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismiss();
                ThreeButtonCallback firstCallback = this.owner.callback;
                if (firstCallback != null) {
                    firstCallback.onButtonClicked(choice, this.owner);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismiss();
                ThreeButtonCallback secondCallback = this.owner.callback;
                if (secondCallback != null) {
                    secondCallback.onButtonClicked(choice, this.owner);
                    return;
                }
                return;
        }
    }
}
