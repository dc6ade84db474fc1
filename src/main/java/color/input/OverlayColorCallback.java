/*
 * Writes a color picked on the overlay screen back into the activity: which 0 sets color1, and any
 * other value sets color2. Only a changed color triggers refreshColors. Unlike the aberration and
 * contrast callbacks, nothing is saved to preferences.
 */
package color.input;

import com.garlelor.colour.color.OverlayColorActivity;

import app.colour.sheet.ColorPickListener;

public final class OverlayColorCallback implements ColorPickListener {

    public final int which;
    public final OverlayColorActivity activity;

    public OverlayColorCallback(final OverlayColorActivity activity, final int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(final int color) {
        switch (this.which) {
            default: {
                if (color != this.activity.color2) {
                    this.activity.color2 = color;
                    this.activity.refreshColors();
                }
                return;
            }
            case 0: {
                if (color != this.activity.color1) {
                    this.activity.color1 = color;
                    this.activity.refreshColors();
                }
                return;
            }
        }
    }
}
