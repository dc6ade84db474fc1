/*
 * Shows the cyan, magenta, yellow and black components of a colour, each as a circular progress
 * indicator with a number beside it and a label. The constructor inflates view_cmyk into this
 * layout and caches its twelve views. setColor derives the four components through
 * ColorUtil.getCmykFloat, picks black or white text from ColorUtil.isLightColor, and writes each
 * component to its indicator and number. It can be called any number of times, and each call
 * overwrites every value the previous call set.
 */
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

public final class CmykView extends ConstraintLayout {

    /**
     * The *_num text views show each component as a whole number; their text is replaced on every
     * setColor call.
     */
    public final TextView cyanNum;
    /**
     * Each progress indicator receives the truncated percentage of its component.
     */
    public final CircularProgressIndicator cyanProgress;
    public final TextView magentaNum;
    public final CircularProgressIndicator magentaProgress;
    public final TextView yellowNum;
    public final CircularProgressIndicator yellowProgress;
    public final TextView blackNum;
    public final CircularProgressIndicator blackProgress;

    /**
     * The *_t label views are only recoloured to match the numbers; their text is never changed
     * here.
     */
    public final TextView cyanLabel;
    public final TextView magentaLabel;
    public final TextView yellowLabel;
    public final TextView blackLabel;


    /**
     * cmyk[0] to cmyk[3] feed cyan, magenta, yellow and black in that order, each scaled by 100. A
     * value of 0.456 sets progress 45, because the cast truncates, but shows "46", because %.0f
     * rounds.
     */
    public final void setColor(final int color) {
        // Indices 0 to 3 are read below, so the array must hold at least four entries.
        final float[] cmyk = ColorUtil.getCmykFloat(color);
        final boolean matchColorLight = ColorUtil.isLightColor(color);
        // All eight texts switch together to black or white, depending on
        // ColorUtil.isLightColor. Views are null-checked because findViewById yields null when the layout lacks an
        // id, and each missing view is skipped.
        if (matchColorLight) {
            TextView cyanNumText = cyanNum;
            if (cyanNumText != null) {
                cyanNumText.setTextColor(Color.BLACK);
            }
            TextView magentaNumText = magentaNum;
            if (magentaNumText != null) {
                magentaNumText.setTextColor(Color.BLACK);
            }
            TextView yellowNumText = yellowNum;
            if (yellowNumText != null) {
                yellowNumText.setTextColor(Color.BLACK);
            }
            TextView blackNumText = blackNum;
            if (blackNumText != null) {
                blackNumText.setTextColor(Color.BLACK);
            }
            TextView cyanLabelText = cyanLabel;
            if (cyanLabelText != null) {
                cyanLabelText.setTextColor(Color.BLACK);
            }
            TextView magentaLabelText = magentaLabel;
            if (magentaLabelText != null) {
                magentaLabelText.setTextColor(Color.BLACK);
            }
            TextView yellowLabelText = yellowLabel;
            if (yellowLabelText != null) {
                yellowLabelText.setTextColor(Color.BLACK);
            }
            TextView blackLabelText = blackLabel;
            if (blackLabelText != null) {
                blackLabelText.setTextColor(Color.BLACK);
            }
        } else {
            TextView cyanNumText = cyanNum;
            if (cyanNumText != null) {
                cyanNumText.setTextColor(Color.WHITE);
            }
            TextView magentaNumText = magentaNum;
            if (magentaNumText != null) {
                magentaNumText.setTextColor(Color.WHITE);
            }
            TextView yellowNumText = yellowNum;
            if (yellowNumText != null) {
                yellowNumText.setTextColor(Color.WHITE);
            }
            TextView blackNumText = blackNum;
            if (blackNumText != null) {
                blackNumText.setTextColor(Color.WHITE);
            }
            TextView cyanLabelText = cyanLabel;
            if (cyanLabelText != null) {
                cyanLabelText.setTextColor(Color.WHITE);
            }
            TextView magentaLabelText = magentaLabel;
            if (magentaLabelText != null) {
                magentaLabelText.setTextColor(Color.WHITE);
            }
            TextView yellowLabelText = yellowLabel;
            if (yellowLabelText != null) {
                yellowLabelText.setTextColor(Color.WHITE);
            }
            TextView blackLabelText = blackLabel;
            if (blackLabelText != null) {
                blackLabelText.setTextColor(Color.WHITE);
            }

        }
        // ProgressBar clamps setProgress to its min-to-max range, while the number text below
        // shows the unclamped value.
        CircularProgressIndicator progress = cyanProgress;
        if (progress != null) {
            progress.setProgress((int)(cmyk[0] * 100));
        }
        TextView numText = cyanNum;
        String str;
        if (numText != null) {
            // Uses the LocaleUtils locale when numberLocale is set, otherwise English. The same rule
            // applies to all four values.
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cmyk[0] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            numText.setText((CharSequence)str);
        }
        // Magenta, yellow and black repeat the same two steps with cmyk[1], cmyk[2] and cmyk[3].
        progress = magentaProgress;
        if (progress != null) {
            progress.setProgress((int)(cmyk[1] * 100));
        }
        numText = magentaNum;
        if (numText != null) {
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cmyk[1] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            numText.setText((CharSequence)str);
        }
        progress = yellowProgress;
        if (progress != null) {
            progress.setProgress((int)(cmyk[2] * 100));
        }
        numText = yellowNum;
        if (numText != null) {
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cmyk[2] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            numText.setText((CharSequence)str);
        }
        progress = blackProgress;
        if (progress != null) {
            progress.setProgress((int)(cmyk[3] * 100));
        }
        numText = blackNum;
        if (numText != null) {
            str = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cmyk[3] * 100)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(locale, format, *args)");
            numText.setText((CharSequence)str);
        }
    }

    /**
     * This is the only constructor, and attrs must be non-null, so the view is meant to come from
     * layout inflation; creating it in code with null attrs fails the check below.
     */
    public CmykView(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(set, "attrs");
        // Inflating with this as the parent attaches the layout to this view and returns this, so
        // inflate.findViewById and the plain findViewById calls below search the same tree.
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
