/*
 * Edits one colour through several colour models at once. Each channel field has its own
 * ColorFieldWatcher, which turns an edit into color and calls updateColor with the edited field's
 * name. updateColor then rewrites the hex label and every other model's fields, but leaves the
 * edited model alone so the typing is not overwritten. Setting a field's text also fires that
 * field's watcher. The confirm button either opens the detail screen or returns the colour to the
 * caller.
 */
package com.garlelor.colour.color;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.garlelor.colour.R;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.utils.ColorUtil;

import java.util.Locale;

import color.input.ColorFieldWatcher;
import color.input.InputColorActionClickListener;

/**
 * Colour conversion: one field per channel of RGB, CMYK, HSV, HSL, Lab, XYZ and YUV, each watched
 * by a ColorFieldWatcher that turns an edit into {@link #color} and calls {@link #updateColor}.
 * Extras: "name_title" (toolbar title), "input_color" (start colour), "next_detail" (default true:
 * OK opens the detail screen; false: OK returns code 1000 with "result_color").
 */
public final class InputColorActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * This is the starting colour when the intent has no "input_color"; onCreate fills every field
     * from it.
     */
    public int color = 0xFF2196F3;
    public boolean nextDetail = true;
    public TextView hexText;
    public EditText rgbR, rgbG, rgbB;
    public EditText cmykC, cmykM, cmykY, cmykK;
    public EditText hsvH, hsvS, hsvV;
    public EditText hslH, hslS, hslL;
    public EditText labL, labA, labB;
    public EditText xyzX, xyzY, xyzZ;
    public EditText yuvY, yuvU, yuvV;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_color);
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra("name_title");
        if (title != null) {
            toolbar.setTitle(title);
        }
        toolbar.setNavigationOnClickListener(new InputColorActionClickListener(this, 0));
        color = getIntent().getIntExtra("input_color", color);
        // Read once here. Only the confirm button consults it.
        nextDetail = getIntent().getBooleanExtra("next_detail", true);
        hexText = findViewById(R.id.input_hex);
        hexText.setOnClickListener(new InputColorActionClickListener(this, 1));
        // Watcher types as ColorFieldWatcher numbers them; YUV luma uses the 0-255 type (12).
        rgbR = field(R.id.input_rgb_r, 10);
        rgbG = field(R.id.input_rgb_g, 15);
        rgbB = field(R.id.input_rgb_b, 16);
        cmykC = field(R.id.input_cmyk_c, 17);
        cmykM = field(R.id.input_cmyk_m, 18);
        cmykY = field(R.id.input_cmyk_y, 19);
        cmykK = field(R.id.input_cmyk_k, 20);
        hsvH = field(R.id.input_hsv_h, 4);
        hsvS = field(R.id.input_hsv_s, 5);
        hsvV = field(R.id.input_hsv_v, 6);
        hslH = field(R.id.input_hsl_h, 7);
        hslS = field(R.id.input_hsl_s, 8);
        hslL = field(R.id.input_hsl_l, 9);
        labL = field(R.id.input_lab_l, 1);
        labA = field(R.id.input_lab_a, 2);
        labB = field(R.id.input_lab_b, 3);
        xyzX = field(R.id.input_xyz_x, 21);
        xyzY = field(R.id.input_xyz_y, 22);
        xyzZ = field(R.id.input_xyz_z, 0);
        yuvY = field(R.id.input_yuv_y, 12);
        yuvU = field(R.id.input_yuv_u, 13);
        yuvV = field(R.id.input_yuv_v, 14);
        // The colour is read at tap time, so it is whatever the fields last produced.
        findViewById(R.id.input_confirm).setOnClickListener(v -> {
            if (nextDetail) {
                Intent intent = new Intent(this, ColorDetailActivity.class);
                intent.putExtra("detail_color", color);
                startActivity(intent);
            } else {
                Intent data = new Intent();
                data.putExtra("result_color", color);
                // The result code is 1000 rather than RESULT_OK, the same code and key that
                // ColorNameActivity returns.
                setResult(1000, data);
                finish();
            }
        });
        // Runs only after every field and watcher exists. "hex" matches no group prefix in set, so
        // every field is written, and each write also reaches that field's watcher.
        updateColor("hex");
    }

    /**
     * Each field gets its own watcher instance, told by type which field it serves. The watcher is
     * attached before any text is set, so the first updateColor already reaches it.
     */
    private EditText field(int id, int type) {
        EditText editText = findViewById(id);
        editText.addTextChangedListener(new ColorFieldWatcher(this, type));
        return editText;
    }

    /**
     * Writes {@link #color} into the hex text and every field outside the group of {@code changed},
     * the one being typed in, whose group the watchers read as typed ("hex" rewrites them all).
     * Field texts use '.' decimals so the watchers parse them.
     */
    public final void updateColor(String changed) {
        hexText.setText(ColorUtil.INSTANCE.getHexCode(color));
        hexText.setBackgroundColor(color);
        hexText.setTextColor(ColorUtil.textColorFor(color));
        // These channels, 0..255, feed both the RGB fields and the YUV sums below. For the default
        // 0xFF2196F3 they are 33, 150 and 243, which gives the YUV fields 125.6, 66.2 and -66.1.
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        set("rgbR", changed, rgbR, String.valueOf(r));
        set("rgbG", changed, rgbG, String.valueOf(g));
        set("rgbB", changed, rgbB, String.valueOf(b));
        int[] cmyk = ColorUtil.INSTANCE.getCmyk(color);
        set("cmykC", changed, cmykC, String.valueOf(cmyk[0]));
        set("cmykM", changed, cmykM, String.valueOf(cmyk[1]));
        set("cmykY", changed, cmykY, String.valueOf(cmyk[2]));
        set("cmykK", changed, cmykK, String.valueOf(cmyk[3]));
        float[] hsv = ColorUtil.INSTANCE.color2HSV(color);
        set("hsvH", changed, hsvH, format("%.1f", hsv[0]));
        set("hsvS", changed, hsvS, format("%.3f", hsv[1]));
        set("hsvV", changed, hsvV, format("%.3f", hsv[2]));
        float[] hsl = ColorUtil.INSTANCE.color2HSL(color);
        set("hslH", changed, hslH, format("%.1f", hsl[0]));
        set("hslS", changed, hslS, format("%.3f", hsl[1]));
        set("hslL", changed, hslL, format("%.3f", hsl[2]));
        double[] lab = ColorUtil.INSTANCE.getColorLab(color);
        set("labL", changed, labL, format("%.2f", lab[0]));
        set("labA", changed, labA, format("%.2f", lab[1]));
        set("labB", changed, labB, format("%.2f", lab[2]));
        double[] xyz = new double[3];
        // Fills the array in place with X, Y and Z on a scale of about 0..100, where white has Y
        // 100.
        ColorUtils.colorToXYZ(color, xyz);
        set("xyzX", changed, xyzX, format("%.3f", xyz[0]));
        set("xyzY", changed, xyzY, format("%.3f", xyz[1]));
        set("xyzZ", changed, xyzZ, format("%.3f", xyz[2]));
        // Y 0..255 and the signed chroma U (Cb) and V (Cr), -128..127, that the YUV watchers read.
        set("yuvY", changed, yuvY, format("%.1f", 0.299f * r + 0.587f * g + 0.114f * b));
        set("yuvU", changed, yuvU, format("%.1f", -0.168736f * r - 0.331264f * g + 0.5f * b));
        set("yuvV", changed, yuvV, format("%.1f", 0.5f * r - 0.418688f * g - 0.081312f * b));
    }

    /**
     * Compares only the group prefix, which is the name without its last letter. For changed
     * "hsvS" the prefix "hsv" matches hsvH, hsvS and hsvV, so no HSV field is rewritten while the
     * user types there. "hsv" and "hsl" differ in their third letter, so the two groups stay
     * separate.
     */
    private static void set(String name, String changed, EditText field, String text) {
        if (!changed.startsWith(name.substring(0, name.length() - 1))) {
            field.setText(text);
        }
    }

    /**
     * Locale.ENGLISH always uses '.' as the decimal separator: 0.5 with "%.3f" becomes "0.500",
     * never "0,500".
     */
    private static String format(String format, double value) {
        return String.format(Locale.ENGLISH, format, value);
    }
}
