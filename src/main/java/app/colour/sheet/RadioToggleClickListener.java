/*
 * Flips a shared on/off flag when a naming row of NameMethodDialog is tapped, saves it under its
 * preference key and shows it on the row's radio button. Action 0 writes color_name_system and any
 * other action writes color_name_natural, both in the private "sp" preferences. The BooleanRef is
 * the same object the dialog created, so repeated taps keep alternating.
 */
package app.colour.sheet;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.jvm.internal.Ref;

/**
 * 切换选中状态.
 */
public final class RadioToggleClickListener implements View.OnClickListener {
    /**
     * 单选按钮.
     */
    public final AppCompatRadioButton radioButton;

    /**
     * 类型.
     */
    public final int action;

    /**
     * 切换状态.
     */
    public final Ref.BooleanRef toggleState;

    /**
     * 所属对话框.
     */
    public final NameMethodDialog fragment;

    /**
     * 初始化切换选中状态.
     */
    public RadioToggleClickListener(Ref.BooleanRef toggleState, NameMethodDialog fragment, AppCompatRadioButton radioButton, int type) {
        this.action = type;
        this.toggleState = toggleState;
        this.fragment = fragment;
        this.radioButton = radioButton;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                // XOR with true inverts the flag, so true becomes false and false becomes true.
                toggleState.element ^= true;
                Context context = fragment.requireContext();
                boolean enabled = toggleState.element;
                SharedPreferences.Editor editor = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                editor.putBoolean("color_name_system", enabled);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the radio button is updated without waiting.
                editor.apply();
                radioButton.setChecked(toggleState.element);
                break;
            }
            default: {
                toggleState.element ^= true;
                Context context = fragment.requireContext();
                boolean enabled = toggleState.element;
                SharedPreferences.Editor editor = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
                editor.putBoolean("color_name_natural", enabled);
                editor.apply();
                radioButton.setChecked(toggleState.element);
                break;
            }
        }
    }
}
