/*
 * Stores a color picked for the contrast screen: which 0 sets color1, and any other value sets
 * color2. A changed color is saved to the "sp" preferences under its own key, and then the
 * activity redraws.
 */
package color.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import app.colour.sheet.ColorPickListener;

import coroutines.jobs.AppContext;

import com.garlelor.colour.R;
import com.garlelor.colour.color.ContrastColorActivity;

public final class ContrastColorCallback implements ColorPickListener {

    public final int which;
    public final ContrastColorActivity activity;

    public ContrastColorCallback(final ContrastColorActivity activity, final int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(final int color) {
        switch (this.which) {
            default: {
                // The second color must be fully opaque. Any alpha below 255 shows a toast and
                // leaves color2, the stored value and the display unchanged.
                if (Color.alpha(color) != 255) {
                    AppContext.showToast(this.activity, this.activity.getString(R.string.color_can_not_has_transulecnt));
                }
                else if (color != this.activity.color2) {
                    this.activity.color2 = color;
                    final SharedPreferences.Editor edit = this.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                    edit.putInt("contrastColor2", this.activity.color2);
                    edit.apply();
                    this.activity.refreshColors();
                }
                return;
            }
            case 0: {
                // The first color has no alpha check, so any changed color is accepted. An
                // unchanged pick does nothing.
                if (color != this.activity.color1) {
                    this.activity.color1 = color;
                    final SharedPreferences.Editor edit = this.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                    edit.putInt("contrastColor1", this.activity.color1);
                    edit.apply();
                    this.activity.refreshColors();
                }
                return;
            }
        }
    }
}
