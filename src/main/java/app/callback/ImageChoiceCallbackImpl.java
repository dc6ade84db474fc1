package app.callback;

import com.garlelor.base.activity.SuggestActivity;

import ui.dialog.ImageChoiceCallback;

/**
 * SuggestImageDialog's answer for the image in slot of SuggestActivity: 0 removes it, 1 picks
 * another image for the slot.
 */
public final class ImageChoiceCallbackImpl implements ImageChoiceCallback {
    public final SuggestActivity activity;
    public final int slot;

    public ImageChoiceCallbackImpl(SuggestActivity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onChoice(int choice) {
        // Only 0 removes the image. Any other value, negatives included, picks a new image for the
        // slot.
        if (choice == 0) {
            activity.removeImage(slot);
        } else {
            activity.pickImage(slot);
        }
    }
}
