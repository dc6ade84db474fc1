/*
 * Turns a colour string chosen in a style list into a colour int for the owning
 * ColorSheetFragment: the string goes through Color.parseColor, the result reaches the fragment's
 * colorListener if one is set, and the sheet is then closed.
 */
package app.colour.sheet;

import android.graphics.Color;

/**
 * 颜色字符串回调.
 */
public final class ColorStringCallback implements StyleSelectListener {
    /**
     * 回调类型.
     */
    public final int value;

    /**
     * 所属页面.
     */
    public final ColorSheetFragment fragment;

    /**
     * 初始化颜色字符串回调.
     */
    public ColorStringCallback(ColorSheetFragment caller, int value) {
        this.value = value;
        this.fragment = caller;
    }

    @Override
    public final void onStyleSelected(String color) {
        // Both branches do the same thing, so value does not change the outcome; parseColor throws
        // IllegalArgumentException on a string it cannot read, and then dismiss is never reached.
        switch (value) {
            case 0: {
                ColorPickListener listener = fragment.colorListener;
                if (listener != null) {
                    listener.onColorPicked(Color.parseColor(color));
                }
                fragment.dismiss();
                break;
            }
            default: {
                ColorPickListener listener = fragment.colorListener;
                if (listener != null) {
                    listener.onColorPicked(Color.parseColor(color));
                }
                fragment.dismiss();
                break;
            }
        }
    }
}
