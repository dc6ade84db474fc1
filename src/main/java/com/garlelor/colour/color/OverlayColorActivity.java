/*
 * Shows two colours and the colour that results from compositing the first over the second, each
 * with its hex code. OverlayActionClickListener handles back (kind 0), taps on the two inputs
 * (kinds 1 and 2) and a tap on the result (kind 3). After color1 or color2 changes, refreshColors
 * has to run to recompute overlayColor and redraw all three views.
 */
package com.garlelor.colour.color;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;

import color.input.OverlayActionClickListener;

/**
 * Colour 1 composited over colour 2 (source-over with colour 1's alpha); tapping the result opens
 * the detail screen.
 */
public final class OverlayColorActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The defaults are a half-transparent red over an opaque blue, so the result visibly mixes
     * them.
     */
    public int color1 = 0x80FF0000;
    public int color2 = 0xFF2196F3;
    public int overlayColor;
    public View colorView1;
    public View colorView2;
    public View overlayView;
    public TextView colorText1;
    public TextView colorText2;
    public TextView overlayText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlay_color);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new OverlayActionClickListener(this, 0));
        colorView1 = findViewById(R.id.overlay_color1);
        colorView2 = findViewById(R.id.overlay_color2);
        overlayView = findViewById(R.id.overlay_result);
        colorText1 = findViewById(R.id.overlay_text1);
        colorText2 = findViewById(R.id.overlay_text2);
        overlayText = findViewById(R.id.overlay_result_text);
        colorView1.setOnClickListener(new OverlayActionClickListener(this, 1));
        colorView2.setOnClickListener(new OverlayActionClickListener(this, 2));
        overlayView.setOnClickListener(new OverlayActionClickListener(this, 3));
        refreshColors();
    }

    public final void refreshColors() {
        // With the default colours, alpha 128 over an opaque background gives an opaque result
        // with red 144, green 74 and blue 121, that is 0xFF904A79. Each channel is (c1·128·255 +
        // c2·255·127) / (255·255), using integer division.
        overlayColor = ColorUtils.compositeColors(color1, color2);
        show(colorView1, colorText1, color1);
        show(colorView2, colorText2, color2);
        show(overlayView, overlayText, overlayColor);
    }

    /**
     * Shared by the inputs and the result so that all three are drawn the same way.
     */
    private static void show(View view, TextView text, int color) {
        view.setBackgroundColor(color);
        text.setText(ColorUtil.INSTANCE.getHexCode(color));
        text.setTextColor(ColorUtil.textColorFor(color));
    }
}
