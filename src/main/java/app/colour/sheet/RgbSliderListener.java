/*
 * Handles one of the red, green or blue sliders of ArgbDialogFragment, picked by mode: 0 is red, 1
 * green and any other value blue. Each change stores the truncated slider value in the fragment's
 * shared argbValues array and passes the whole array to the fragment's listener. Only when the
 * user dragged does it also write the number into the paired edit field.
 */
package app.colour.sheet;

import com.google.android.material.slider.Slider;
import com.garlelor.base.view.MaxMinNumberEdit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 滑块回调
 */

public final class RgbSliderListener implements Slider.OnChangeListener {
    public final int mode;
    public final ArgbDialogFragment dialog;
    public final MaxMinNumberEdit edit;


    /**
     * edit is the number field for the same channel, and i becomes mode.
     */
    public RgbSliderListener(ArgbDialogFragment dialog, MaxMinNumberEdit edit, int i) {
        super();
        this.mode = i;
        this.dialog = dialog;
        this.edit = edit;
    }

    @Override
    public void onValueChange(Slider obj, float f, boolean z) {
        // All work happens in onSliderChanged, which can also be called directly.
        onSliderChanged((Slider) obj, f, z);
    }

    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {

        int i = mode;

        switch (i) {
            case 0: {

                int i1 = ArgbDialogFragment.DEFAULT_CHANNEL;
                ArgbDialogFragment fragment = dialog;
                MaxMinNumberEdit edit = this.edit;
                // These checks throw if the fragment, the edit field or the slider is null, before
                // any value is stored.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(edit, "$rEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");

                // index 0 holds alpha, 1..3 hold red, green and blue
                final int[] argbValues = fragment.argbValues;
                // The float is truncated, so 200.7 stores 200.
                argbValues[1] = (int) value;
                final ColorSheetCallback listener = fragment.listener;

                if (listener != null) {
                    ((ColorSheetCallback) listener).applyArgb(argbValues);
                }

                // A setValue from code reports fromUser false and leaves the edit untouched, so
                // the field is rewritten only after a drag.
                if (fromUser) {
                    String text = String.valueOf(fragment.argbValues[1]);
                    int state = MaxMinNumberEdit.DEFAULT_STATE;
                    edit.setNumberText(text, true);
                }
                break;
            }
            case 1: {

                int i1 = ArgbDialogFragment.DEFAULT_CHANNEL;
                ArgbDialogFragment fragment = dialog;
                MaxMinNumberEdit edit = this.edit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(edit, "$gEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");

                final int[] argbValues = fragment.argbValues;
                argbValues[2] = (int) value;
                final ColorSheetCallback listener = fragment.listener;

                if (listener != null) {
                    ((ColorSheetCallback) listener).applyArgb(argbValues);
                }

                if (fromUser) {
                    String text = String.valueOf(fragment.argbValues[2]);
                    int state = MaxMinNumberEdit.DEFAULT_STATE;
                    edit.setNumberText(text, true);
                }
                break;
            }
            // Any mode other than 0 or 1 lands here and drives blue.
            default: {

                int i1 = ArgbDialogFragment.DEFAULT_CHANNEL;
                ArgbDialogFragment fragment = dialog;
                MaxMinNumberEdit edit = this.edit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(edit, "$bEdit");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");

                final int[] argbValues = fragment.argbValues;
                argbValues[3] = (int) value;
                final ColorSheetCallback listener = fragment.listener;

                if (listener != null) {
                    ((ColorSheetCallback) listener).applyArgb(argbValues);
                }

                if (fromUser) {
                    String text = String.valueOf(fragment.argbValues[3]);
                    int state = MaxMinNumberEdit.DEFAULT_STATE;
                    edit.setNumberText(text, true);
                }
                break;
            }
        }

    }


}
