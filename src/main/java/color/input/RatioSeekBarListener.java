/*
 * Keeps the compute-middle blend in step with the ratio seek bar. Each progress change recomputes
 * the blended color into the shared IntRef and paints the seek bar's wrapper and the activity with
 * it. It then shows the ratio with two decimals and saves the progress under "middleProgress".
 */
package color.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.garlelor.colour.color.ComputeMiddleActivity;

import java.util.Arrays;
import java.util.Locale;

import locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class RatioSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final Ref.IntRef ratioColor;
    public final ComputeMiddleActivity activity;
    public final LinearLayout ratioSeekBarWrap;

    public RatioSeekBarListener(final Ref.IntRef ratioColor, final ComputeMiddleActivity activity, final LinearLayout ratioSeekBarWrap) {
        this.ratioColor = ratioColor;
        this.activity = activity;
        this.ratioSeekBarWrap = ratioSeekBarWrap;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // The ratio is progress / 100, so progress 25 blends a quarter of the way from fromColor
        // to toColor. This runs whether or not fromUser is set.
        this.ratioColor.element = ColorUtils.blendARGB(this.activity.fromColor, this.activity.toColor, progress * 1.0f / 100);
        this.ratioSeekBarWrap.setBackgroundColor(this.ratioColor.element);
        ComputeMiddleActivity.applyColor(this.activity, this.ratioColor.element);
        final TextView slideText = this.activity.slideText;
        // The blend and repaint above happen even when slideText is unbound. Only the label and
        // the save are skipped, and the throw below ends the call.
        if (slideText != null) {
            final Float value = progress * 1.0f / 100;
            final Locale english = Locale.ENGLISH;
            final boolean useSystemLocale = LocaleUtils.numberLocale;
            String s;
            if (useSystemLocale) {
                // With numberLocale set, the ratio uses the current locale's decimal separator;
                // otherwise it uses English. Progress 5 shows "0.05" in English and "0,05" in a
                // locale with a comma separator.
                s = String.format(LocaleUtils.getCurrentLocale(), "%.2f", Arrays.copyOf(new Object[] { value }, 1));
            }
            else {
                s = String.format(english, "%.2f", Arrays.copyOf(new Object[] { value }, 1));
            }
            Intrinsics.checkNotNullExpressionValue(s, "format(locale, format, *args)");
            slideText.setText(s);
            final SharedPreferences.Editor edit = this.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
            // Stores the raw integer progress, not the formatted ratio.
            edit.putInt("middleProgress", progress);
            edit.apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("slideText");
        throw null;
    }

    /**
     * Touch start and end need no work, since every change already passes through
     * onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
