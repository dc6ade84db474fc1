/*
 * Shows one colour and the colour that getComplementaryColor derives from it, each with its hex
 * code and a label colour chosen for that background. InverseActionClickListener handles back
 * (kind 0) and taps on each view (kinds 1 and 2). After selectedMode changes, refresh has to run,
 * because it recomputes inverseColor and redraws both views.
 */
package com.garlelor.colour.color;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;

import color.input.InverseActionClickListener;

/**
 * A colour (selectedMode, set from the colour sheet through ColorSelectListener kind 0) and its
 * inverse; tapping the inverse opens the detail screen.
 */
public final class InverseColorActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * This is the start colour every time the screen opens; this class reads no intent extra or
     * pref for it.
     */
    public int selectedMode = 0xFF2196F3;
    public int inverseColor;
    public View colorView;
    public View inverseView;
    public TextView colorText;
    public TextView inverseText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inverse_color);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new InverseActionClickListener(this, 0));
        colorView = findViewById(R.id.inverse_color);
        inverseView = findViewById(R.id.inverse_result);
        colorText = findViewById(R.id.inverse_color_text);
        inverseText = findViewById(R.id.inverse_result_text);
        colorView.setOnClickListener(new InverseActionClickListener(this, 1));
        inverseView.setOnClickListener(new InverseActionClickListener(this, 2));
        // First paint; without it both views stay blank.
        refresh();
    }

    public final void refresh() {
        // inverseColor is recomputed here on every refresh and is set nowhere else in this class,
        // so it always follows selectedMode.
        inverseColor = ColorUtil.INSTANCE.getComplementaryColor(ColorUtil.INSTANCE.getColorARGB(selectedMode));
        colorView.setBackgroundColor(selectedMode);
        colorText.setText(ColorUtil.INSTANCE.getHexCode(selectedMode));
        colorText.setTextColor(ColorUtil.textColorFor(selectedMode));
        inverseView.setBackgroundColor(inverseColor);
        inverseText.setText(ColorUtil.INSTANCE.getHexCode(inverseColor));
        inverseText.setTextColor(ColorUtil.textColorFor(inverseColor));
    }
}
