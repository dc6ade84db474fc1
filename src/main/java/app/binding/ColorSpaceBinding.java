/*
 * Holds the colour-space rows as fields so the detail screen can fill each format's text directly.
 * The constructor stores what it is given, and getRoot returns the linear layout around the rows.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the color_space include as the colour detail screen looks it up: the DEC, HEX, ARGB,
 * CMYK, LAB and HSV rows and the "more" row.
 */
public final class ColorSpaceBinding implements ViewBinding {
    public final int variant;
    @NonNull public final LinearLayoutCompat rootView;
    @NonNull public final AppCompatTextView colorArgb;
    @NonNull public final AppCompatTextView colorCmyk;
    @NonNull public final AppCompatTextView colorDec;
    @NonNull public final AppCompatTextView colorHex;
    @NonNull public final AppCompatTextView colorHsv;
    @NonNull public final AppCompatTextView colorLab;
    @NonNull public final AppCompatTextView spaceMore;

    /**
     * variant comes last, after the views, unlike the field order. All seven rows share one type,
     * so arguments out of this name order compile but leave rows in the wrong fields.
     */
    public ColorSpaceBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView colorArgb,
            @NonNull AppCompatTextView colorCmyk, @NonNull AppCompatTextView colorDec,
            @NonNull AppCompatTextView colorHex, @NonNull AppCompatTextView colorHsv,
            @NonNull AppCompatTextView colorLab, @NonNull AppCompatTextView spaceMore, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.colorArgb = colorArgb;
        this.colorCmyk = colorCmyk;
        this.colorDec = colorDec;
        this.colorHex = colorHex;
        this.colorHsv = colorHsv;
        this.colorLab = colorLab;
        this.spaceMore = spaceMore;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
