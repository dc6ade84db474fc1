/*
 * Keeps the random colour activity for the dialog callback that RandomColorClickListener assigns.
 */
package app.palette.listener;

import com.garlelor.colour.ui.activity.RandomColorActivity;

public final class ImageChoiceCallback {
    public final RandomColorActivity activity;

    public ImageChoiceCallback(RandomColorActivity activity) {
        this.activity = activity;
    }
}
