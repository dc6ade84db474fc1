package app.palette.listener;

import com.garlelor.colour.ui.activity.ColorDetailActivity;

/**
 * The detail screen that ColorDetailDialog's formula kind acts for: its match buttons open the
 * CMYK and custom palette matches for this screen's colour.
 */
public final class DialogTarget {
    /**
     * The screen the dialog acts for, held for as long as the dialog lives.
     */
    public final ColorDetailActivity activity;

    public DialogTarget(ColorDetailActivity activity) {
        this.activity = activity;
    }
}
