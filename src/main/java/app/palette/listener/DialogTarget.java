package app.palette.listener;

import com.garlelor.colour.ui.activity.ColorDetailActivity;

/**
 * The detail screen a formula dialog (ColorDetailDialog) was opened from; its match buttons start
 * their screens with this activity's colour.
 */
public final class DialogTarget {
    public final ColorDetailActivity activity;

    public DialogTarget(ColorDetailActivity activity) {
        this.activity = activity;
    }
}
