/*
 * Routes taps from the image suggestion dialog's three buttons. Mode 0 only dismisses, mode 1
 * reports choice 0, and mode 2 or any other value reports choice 1 to the dialog's listener; every
 * branch then dismisses.
 */
package ui.dialog;

import android.view.View;

import app.callback.ImageChoiceCallbackImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestImageClickListener implements View.OnClickListener {

    public final int mode;
    public final SuggestImageDialog owner;

    public SuggestImageClickListener(SuggestImageDialog suggestImageDialog, int mode) {
        this.mode = mode;
        this.owner = suggestImageDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The listener is optional. When set it must be an ImageChoiceCallbackImpl or the
                // cast throws, and it is notified before the dialog is dismissed.
                ImageChoiceCallback deleteCallback = this.owner.listener;
                if (deleteCallback != null) {
                    ((ImageChoiceCallbackImpl) deleteCallback).onChoice(0);
                }
                this.owner.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                ImageChoiceCallback replaceCallback = this.owner.listener;
                if (replaceCallback != null) {
                    ((ImageChoiceCallbackImpl) replaceCallback).onChoice(1);
                }
                this.owner.dismiss();
                return;
        }
    }
}
