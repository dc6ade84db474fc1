/*
 * Shows a text colour and a background colour, a sample text drawn in one over the other, and
 * their contrast ratio. The start colours come from prefs. ContrastActionClickListener handles
 * back (kind 0) and taps on each swatch (kinds 1 and 2). refreshColors redraws everything from
 * color1 and color2, so it has to run after either of them changes.
 */
package com.garlelor.colour.color;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;

import java.util.Locale;

import color.input.ContrastActionClickListener;
import locale.LocaleUtils;

/**
 * Contrast ratio of colour 1 (the text, may be translucent) over colour 2 (the background, opaque
 * only). Both colours are kept in prefs "sp" as contrastColor1 / contrastColor2.
 */
public final class ContrastColorActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public int color1;
    public int color2;
    public View colorView1;
    public View colorView2;
    public TextView colorText1;
    public TextView colorText2;
    public TextView sampleText;
    public TextView ratioText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contrast_color);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ContrastActionClickListener(this, 0));
        colorView1 = findViewById(R.id.contrast_color1);
        colorView2 = findViewById(R.id.contrast_color2);
        colorText1 = findViewById(R.id.contrast_text1);
        colorText2 = findViewById(R.id.contrast_text2);
        sampleText = findViewById(R.id.contrast_sample);
        ratioText = findViewById(R.id.contrast_ratio);
        colorView1.setOnClickListener(new ContrastActionClickListener(this, 1));
        colorView2.setOnClickListener(new ContrastActionClickListener(this, 2));
        SharedPreferences sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
        // The defaults are black text on white, which gives the highest ratio, 21:1.
        color1 = sp.getInt("contrastColor1", 0xFF000000);
        color2 = sp.getInt("contrastColor2", 0xFFFFFFFF);
        // First paint; without it the views stay blank until a colour is changed.
        refreshColors();
    }

    /**
     * Shows both colours, the sample text and the ratio (1 to 21, WCAG 2 relative luminance).
     */
    public final void refreshColors() {
        colorView1.setBackgroundColor(color1);
        colorText1.setText(ColorUtil.INSTANCE.getHexCode(color1));
        colorText1.setTextColor(ColorUtil.textColorFor(color1));
        colorView2.setBackgroundColor(color2);
        colorText2.setText(ColorUtil.INSTANCE.getHexNoAlphaCode2(color2));
        colorText2.setTextColor(ColorUtil.textColorFor(color2));
        sampleText.setTextColor(color1);
        sampleText.setBackgroundColor(color2);
        // calculateContrast throws IllegalArgumentException when color2 is not fully opaque, so
        // color2 must keep alpha 0xFF. A translucent color1 is composited over color2 before the
        // luminances are compared.
        double ratio = ColorUtils.calculateContrast(color1, color2);
        // The decimal separator follows the app locale only when LocaleUtils.numberLocale is set.
        // Otherwise English is used, so a ratio of 4.5 shows as "4.50:1".
        ratioText.setText(String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "%.2f:1", ratio));
    }
}
