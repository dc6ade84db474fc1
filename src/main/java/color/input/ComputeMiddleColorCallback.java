/*
 * Applies a color picked for one end of the compute-middle blend: which 0 replaces fromColor, and
 * any other value replaces toColor. It tints that end's icon for contrast, then recomputes the
 * blended color from the seek bar's ratio. It repaints the end and blend previews, passes the
 * blend to ComputeMiddleActivity.applyColor, and saves the new end color under its own preferences
 * key.
 */
package color.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.graphics.ColorUtils;

import app.colour.sheet.ColorPickListener;

import com.garlelor.colour.color.ComputeMiddleActivity;

import kotlin.jvm.internal.Ref;

public final class ComputeMiddleColorCallback implements ColorPickListener {

    public final int which;
    public final ComputeMiddleActivity activity;
    public final AppCompatImageView colorView;
    /**
     * Shared box for the blended color. Writing element here updates it for every listener holding
     * the same IntRef.
     */
    public final Ref.IntRef ratioColor;
    /**
     * View painted with the newly picked end color.
     */
    public final View colorPreview;
    public final AppCompatSeekBar seekBar;
    /**
     * View painted with the blended color.
     */
    public final LinearLayout blendPreview;

    public ComputeMiddleColorCallback(final ComputeMiddleActivity activity, final AppCompatImageView colorView, final Ref.IntRef ratioColor, final AppCompatSeekBar seekBar, final View colorPreview, final LinearLayout blendPreview, final int which) {
        this.which = which;
        this.activity = activity;
        this.colorView = colorView;
        this.ratioColor = ratioColor;
        this.seekBar = seekBar;
        this.colorPreview = colorPreview;
        this.blendPreview = blendPreview;
    }

    @Override
    public final void onColorPicked(final int color) {
        switch (this.which) {
            default: {
                // Picking the current toColor does nothing: no tint, blend, repaint or save.
                if (color != this.activity.toColor) {
                    // Assigned first, so the blend below already uses the new end color.
                    this.activity.toColor = color;
                    // Black icon on light or nearly transparent colors, white icon otherwise
                    final double red = Color.red(color);
                    final double weightedRed = red * 0.299;
                    final double green = Color.green(color);
                    final double weightedRedGreen = weightedRed + green * 0.587;
                    final double blue = Color.blue(color);
                    boolean isLight = false;
                    luminance: {
                        // Weighted brightness 0.299 R + 0.587 G + 0.114 B is compared with half of
                        // 255. Opaque yellow 0xFFFFFF00 gives 76.2 + 149.7 = 225.9, which counts
                        // as light and gets a black icon. Opaque red 0xFFFF0000 gives 76.2, which
                        // counts as dark and gets a white icon.
                        if (weightedRedGreen + blue * 0.114 >= 127.5) {
                            isLight = true;
                            break luminance;
                        }
                    }
                    boolean darkFilter = isLight;
                    // Alpha below 50 out of 255 forces the black icon whatever the brightness test
                    // decided.
                    if (Color.alpha(color) < 50) {
                        darkFilter = true;
                    }
                    this.colorView.setColorFilter(darkFilter ? Color.BLACK : Color.WHITE);
                    // blendARGB mixes each channel as from × (1 − ratio) + to × ratio, with ratio
                    // = progress / 100. From opaque black to opaque white at progress 50, each
                    // channel gives 127.5, which is truncated to 0xFF7F7F7F.
                    this.ratioColor.element = ColorUtils.blendARGB(this.activity.fromColor, this.activity.toColor, this.seekBar.getProgress() * 1.0f / 100);
                    this.colorPreview.setBackgroundColor(this.activity.toColor);
                    this.blendPreview.setBackgroundColor(this.ratioColor.element);
                    // The blend reaches the activity only after both previews are repainted.
                    ComputeMiddleActivity.applyColor(this.activity, this.ratioColor.element);
                    final int toColor = this.activity.toColor;
                    // Saved last, with apply, so the disk write does not block the redraw above.
                    final SharedPreferences.Editor edit = this.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                    edit.putInt("middleToColor", toColor);
                    edit.apply();
                }
                return;
            }
            case 0: {
                // Same steps as the toColor branch, for the start color and its own key.
                if (color != this.activity.fromColor) {
                    this.activity.fromColor = color;
                    // Black icon on light or nearly transparent colors, white icon otherwise
                    final double red = Color.red(color);
                    final double weightedRed = red * 0.299;
                    final double green = Color.green(color);
                    final double weightedRedGreen = weightedRed + green * 0.587;
                    final double blue = Color.blue(color);
                    boolean isLight = false;
                    luminance: {
                        if (weightedRedGreen + blue * 0.114 >= 127.5) {
                            isLight = true;
                            break luminance;
                        }
                    }
                    boolean darkFilter = isLight;
                    if (Color.alpha(color) < 50) {
                        darkFilter = true;
                    }
                    this.colorView.setColorFilter(darkFilter ? Color.BLACK : Color.WHITE);
                    this.ratioColor.element = ColorUtils.blendARGB(this.activity.fromColor, this.activity.toColor, this.seekBar.getProgress() * 1.0f / 100);
                    // Here the preview shows fromColor, while the blend still uses both ends.
                    this.colorPreview.setBackgroundColor(this.activity.fromColor);
                    this.blendPreview.setBackgroundColor(this.ratioColor.element);
                    ComputeMiddleActivity.applyColor(this.activity, this.ratioColor.element);
                    final int fromColor = this.activity.fromColor;
                    final SharedPreferences.Editor edit = this.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                    edit.putInt("middleFromColor", fromColor);
                    edit.apply();
                }
                return;
            }
        }
    }
}
