package com.garlelor.colour.view;

import android.graphics.Color;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;

import java.util.Arrays;
import java.util.Locale;

import locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Four circular indicators with numeric values for the cyan, magenta, yellow and black parts of a
 * colour.
 */
public final class CmykView extends ConstraintLayout {

    public final TextView cyanNum;
    public final CircularProgressIndicator cyanProgress;
    public final TextView magentaNum;
    public final CircularProgressIndicator magentaProgress;
    public final TextView yellowNum;
    public final CircularProgressIndicator yellowProgress;
    public final TextView blackNum;
    public final CircularProgressIndicator blackProgress;

    public final TextView cyanLabel;
    public final TextView magentaLabel;
    public final TextView yellowLabel;
    public final TextView blackLabel;


    /**
     * bs[0] to bs[3] feed cyan, magenta, yellow and black in that order, each scaled by 100. A
     * value of 0.456 sets progress 45, because the cast truncates, but shows "46", because %.0f
     * rounds.
     */
    public final void setColor(final int color) {
        final float[] bs = ColorUtil.getCmykFloat(color);
        final boolean matchColorLight = ColorUtil.isLightColor(color);
        // All eight texts switch together to black or white, depending on
        // ColorUtil.isLightColor. Views are null-checked because findViewById yields null when the layout lacks an
        // id, and each missing view is skipped.
        if (matchColorLight) {
            TextView textView = cyanNum;
            if (textView != null) {
                textView.setTextColor(Color.BLACK);
            }
            TextView textView2 = magentaNum;
            if (textView2 != null) {
                textView2.setTextColor(Color.BLACK);
            }
            TextView textView3 = yellowNum;
            if (textView3 != null) {
                textView3.setTextColor(Color.BLACK);
            }
            TextView textView4 = blackNum;
            if (textView4 != null) {
                textView4.setTextColor(Color.BLACK);
            }
            TextView textView5 = cyanLabel;
            if (textView5 != null) {
                textView5.setTextColor(Color.BLACK);
            }
            TextView textView6 = magentaLabel;
            if (textView6 != null) {
                textView6.setTextColor(Color.BLACK);
            }
            TextView textView7 = yellowLabel;
            if (textView7 != null) {
                textView7.setTextColor(Color.BLACK);
            }
            TextView textView8 = blackLabel;
            if (textView8 != null) {
                textView8.setTextColor(Color.BLACK);
            }
        } else {
            TextView textView9 = cyanNum;
            if (textView9 != null) {
                textView9.setTextColor(Color.WHITE);
            }
            TextView textView10 = magentaNum;
            if (textView10 != null) {
                textView10.setTextColor(Color.WHITE);
            }
            TextView textView11 = yellowNum;
            if (textView11 != null) {
                textView11.setTextColor(Color.WHITE);
            }
            TextView textView12 = blackNum;
            if (textView12 != null) {
                textView12.setTextColor(Color.WHITE);
            }
            TextView textView13 = cyanLabel;
            if (textView13 != null) {
                textView13.setTextColor(Color.WHITE);
            }
            TextView textView14 = magentaLabel;
            if (textView14 != null) {
                textView14.setTextColor(Color.WHITE);
            }
            TextView textView15 = yellowLabel;
            if (textView15 != null) {
                textView15.setTextColor(Color.WHITE);
            }
            TextView textView16 = blackLabel;
            if (textView16 != null) {
                textView16.setTextColor(Color.WHITE);
            }

        }
        CircularProgressIndicator e = cyanProgress;
        if (e != null) {
            e.setProgress((int)(bs[0] * 100));
        }
        TextView textView19 = cyanNum;
        String str;
        if (textView19 != null) {
            // Uses the LocaleUtils locale when numberLocale is set, otherwise English. The same rule
            // applies to all four values.
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(bs[0] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            textView19.setText((CharSequence)str);
        }
        e = magentaProgress;
        if (e != null) {
            e.setProgress((int)(bs[1] * 100));
        }
        textView19 = magentaNum;
        if (textView19 != null) {
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(bs[1] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            textView19.setText((CharSequence)str);
        }
        e = yellowProgress;
        if (e != null) {
            e.setProgress((int)(bs[2] * 100));
        }
        textView19 = yellowNum;
        if (textView19 != null) {
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(bs[2] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            textView19.setText((CharSequence)str);
        }
        e = blackProgress;
        if (e != null) {
            e.setProgress((int)(bs[3] * 100));
        }
        textView19 = blackNum;
        if (textView19 != null) {
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(bs[3] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            textView19.setText((CharSequence)str);
        }
    }

    /**
     * inflate with a root attaches to and returns this view, so this.findViewById below searches
     * the same tree as inflate.findViewById.
     */
    public CmykView(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(set, "attrs");
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_cmyk, this);
        cyanProgress = inflate.findViewById(R.id.cmy_cyan);
        cyanNum = inflate.findViewById(R.id.cmy_cyan_num);
        magentaProgress = inflate.findViewById(R.id.cmy_magenta);
        magentaNum = inflate.findViewById(R.id.cmy_magenta_num);
        yellowProgress = inflate.findViewById(R.id.cmy_yellow);
        yellowNum = inflate.findViewById(R.id.cmy_yellow_num);
        blackProgress = findViewById(R.id.cmy_black);
        blackNum = findViewById(R.id.cmy_black_num);
        cyanLabel = findViewById(R.id.cmy_cyan_t);
        magentaLabel = findViewById(R.id.cmy_magenta_t);
        yellowLabel = findViewById(R.id.cmy_yellow_t);
        blackLabel = findViewById(R.id.cmy_black_t);
    }
}
