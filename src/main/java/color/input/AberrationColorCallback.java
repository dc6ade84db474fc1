/*
 * Receives a color chosen in a color sheet and stores it on an AberrationActivity: which 0 sets
 * color1, and any other value sets color2. A changed color is saved to the "sp" preferences under
 * its own key, and then the activity redraws.
 */
package color.input;

import android.content.Context;
import android.content.SharedPreferences;

import app.colour.sheet.ColorPickListener;

import com.garlelor.colour.color.AberrationActivity;

public final class AberrationColorCallback implements ColorPickListener {

    public final int which;
    public final AberrationActivity activity;

    public AberrationColorCallback(final AberrationActivity activity, final int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(final int color) {
        switch (this.which) {
            default: {
                // Picking the color that is already set does nothing: no write and no redraw.
                if (color != this.activity.color2) {
                    this.activity.color2 = color;
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. The key therefore holds the value assigned just above.
                    final SharedPreferences.Editor edit = this.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                    edit.putInt("aberration_color2", this.activity.color2);
                    edit.apply();
                    this.activity.refreshColors();
                }
                return;
            }
            case 0: {
                if (color != this.activity.color1) {
                    this.activity.color1 = color;
                    final SharedPreferences.Editor edit = this.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                    edit.putInt("aberration_color1", this.activity.color1);
                    edit.apply();
                    this.activity.refreshColors();
                }
                return;
            }
        }
    }
}
