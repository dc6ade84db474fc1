package com.garlelor.colour.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlelor.colour.R;
import com.garlelor.colour.utils.ColorUtil;

import java.util.ArrayList;
import java.util.Random;

import app.colorname.ColorNames;
import app.palette.listener.RandomColorClickListener;

/**
 * Random colours: each tap on the colour shows a new random opaque colour with its hex and name
 * and adds it to {@link #colors}; the history button lists them (RandomColorDialog2, a tap there
 * opens the detail screen), the detail button opens the one shown.
 */
public final class RandomColorActivity extends AppCompatActivity {
    public static final int FLAG = 0;
    public final ArrayList<Integer> colors = new ArrayList<>();
    public int color;
    private final Random random = new Random();
    private View colorView;
    private TextView hexText;
    private TextView nameText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_color);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new RandomColorClickListener(this, 0));
        colorView = findViewById(R.id.random_color_view);
        hexText = findViewById(R.id.random_color_hex);
        nameText = findViewById(R.id.random_color_name);
        colorView.setOnClickListener(v -> nextColor());
        findViewById(R.id.random_color_history).setOnClickListener(new RandomColorClickListener(this, 1));
        findViewById(R.id.random_color_detail).setOnClickListener(v -> {
            Intent intent = new Intent(this, ColorDetailActivity.class);
            // Sends whichever colour is shown at the moment of the click.
            intent.putExtra("detail_color", color);
            startActivity(intent);
        });
        // A colour is shown before any tap, so color and the history are never empty when the
        // buttons are used.
        nextColor();
    }

    /** Shows a new random colour and appends it to the history. */
    public final void nextColor() {
        // Each channel is 0 to 255. Color.rgb sets alpha to 255, so every colour is opaque.
        color = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        // Every shown colour is appended, including the first from onCreate; repeats are kept.
        colors.add(color);
        colorView.setBackgroundColor(color);
        // One text colour, chosen from the background, is used for both the hex and the name.
        int textColor = ColorUtil.textColorFor(color);
        hexText.setText(ColorUtil.INSTANCE.getHexNoAlphaCode2(color));
        hexText.setTextColor(textColor);
        nameText.setText(ColorNames.getColorName(color, this));
        nameText.setTextColor(textColor);
    }
}
