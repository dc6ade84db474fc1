/*
 * Feeds results from color dialogs back into the fragment's PickerView. A hex string is parsed
 * into a color. An int color keeps its RGB but takes the fragment's current alpha from
 * colorThemeValues[0], or 255 when that is absent. The stored action code selects a branch, but
 * both branches of each method run the same statements.
 */
package app.home.result;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.home.HomeFragment;

import kotlin.collections.ArraysKt;

import app.colour.sheet.IntChangeListener;
import app.colour.sheet.StyleSelectListener;

public final class HomePickerCallback implements IntChangeListener, StyleSelectListener {
    public final int action;
    public final HomeFragment fragment;

    public HomePickerCallback(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public void onStyleSelected(String hex) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0:
                PickerView pickerView = homeFragment.pickerView;
                // Color.parseColor accepts forms such as #RRGGBB, which becomes opaque, or
                // #AARRGGBB, and throws IllegalArgumentException on text it cannot parse.
                pickerView.setDefaultColor(Color.parseColor(hex));
                return;
            default:
                PickerView pickerView2 = homeFragment.pickerView;
                pickerView2.setDefaultColor(Color.parseColor(hex));
                return;
        }
    }

    @Override
    public void onChanged(int color) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0:
                PickerView pickerView = homeFragment.pickerView;
                Integer alpha = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                // The incoming alpha is replaced: color 0xFF00FF00 with a stored alpha of 128
                // becomes 0x8000FF00.
                pickerView.setDefaultColor(ColorUtils.setAlphaComponent(color, alpha != null ? alpha.intValue() : 255));
                return;
            default:
                PickerView pickerView2 = homeFragment.pickerView;
                Integer alpha2 = ArraysKt.getOrNull(homeFragment.colorThemeValues, 0);
                pickerView2.setDefaultColor(ColorUtils.setAlphaComponent(color, alpha2 != null ? alpha2.intValue() : 255));
                return;
        }
    }
}
