/*
 * Bottom sheet that edits one alpha value, 0 to 255, through a slider and three linked text
 * fields. The fields show the value as a decimal number, two hex digits and a rounded percentage.
 * onCreate fills every control from alpha, then attaches AlphaSliderListener to the slider and a
 * ChannelTextWatcher to each field. All of them share one flag object that records which control
 * last drove the slider, so typed values travel to the slider and the slider listener writes the
 * new alpha back and forwards it through alphaListener. Set alpha and alphaListener before the
 * dialog is first shown, since onCreate reads alpha once.
 */
package app.colour.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.garlelor.colour.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.home.result.HomePickerCallback;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;
import java.util.Locale;

/**
 * 透明度选择器
 *
 */
public final class AlphaKeyboardDialog extends BottomSheetDialog {

    /**
     * 透明度的值，0-255
     */
    public int alpha = 255;

    /**
     * 监听器
     */
    public HomePickerCallback alphaListener;

    /**
     * @param context 上下文
     */
    public AlphaKeyboardDialog(Context context) {
        super(context);
    }

    /**
     * 生命周期，layout
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard_alpha);

        Slider slider = findViewById(R.id.dialog_alpha_slider);
        AppCompatEditText t_alpha = findViewById(R.id.t_alpha);
        AppCompatEditText e_alpha = findViewById(R.id.e_alpha);
        AppCompatEditText p_alpha = findViewById(R.id.p_alpha);

        // Each field is filled only if the layout has it; a missing view is skipped rather than
        // failing.
        if (t_alpha != null) {
            t_alpha.setText(String.format(Locale.ENGLISH, "%d",
                    new Object[]{this.alpha}));
        }
        if (e_alpha != null) {
            e_alpha.setText(String.format(Locale.ENGLISH, "%02X",
                    new Object[]{this.alpha}));
        }
        if (p_alpha != null) {
            // Percent is rounded to whole numbers: alpha 128 gives 128 * 100 / 255 = 50.2, shown
            // as "50".
            p_alpha.setText(String.format(Locale.ENGLISH, "%.0f",
                    new Object[]{Float.valueOf((this.alpha * 100.0f) / 255)})
            );
        }
        if (slider != null) {
            // Set before any listener is attached, so this first value causes no echo into the
            // fields or the callback.
            slider.setValue(alpha);
        }

        // One mutable holder shared by the slider listener and all three watchers, so a tag
        // written by one is seen by the others.
        Ref.ObjectRef flag = new Ref.ObjectRef();
        flag.element = ("");
        if (slider != null) {
            slider.addOnChangeListener(
                    new AlphaSliderListener(this, flag, t_alpha, e_alpha, p_alpha));
        }

        if (t_alpha != null) {
            // Mode 0 is the decimal field, 1 the hex field and 2 the percent field.
            t_alpha.addTextChangedListener(new ChannelTextWatcher(
                    t_alpha, this, flag, slider, 0));
        }
        if (e_alpha != null) {
            e_alpha.addTextChangedListener(new ChannelTextWatcher(
                    e_alpha, this, flag, slider, 1));
        }
        if (p_alpha != null) {
            p_alpha.addTextChangedListener(new ChannelTextWatcher(
                    p_alpha, this, flag, slider, 2));
        }

        MaterialButton key_close = findViewById(R.id.key_close);
        if (key_close != null) {
            key_close.setOnClickListener(v -> dismiss());
        }

    }

    public static final int DEFAULT_MODE = 0;

}
