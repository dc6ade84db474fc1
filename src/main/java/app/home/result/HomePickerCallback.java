package app.home.result;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.home.HomeFragment;

import g4.ArrayHelper;

import app.colour.sheet.HexColorListener;
import app.colour.sheet.PickColorListener;
import app.colour.sheet.SpreadColorListener;

/**
 * Turns colours from the hex keyboard, alpha and spread dialogs into the picker's default colour.
 * Every action code currently behaves the same way.
 */
public final class HomePickerCallback implements HexColorListener, PickColorListener, SpreadColorListener {
    public final int action;
    public final HomeFragment fragment;

    public HomePickerCallback(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public void onHexSelected(String hex) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0:
                PickerView pickerView = homeFragment.pickerView;
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as a string without "#" or with the wrong length.
                pickerView.setDefaultColor(Color.parseColor(hex));
                return;
            default:
                PickerView pickerView2 = homeFragment.pickerView;
                pickerView2.setDefaultColor(Color.parseColor(hex));
                return;
        }
    }

    @Override
    public void onColorSelected(int color) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0:
                PickerView pickerView = homeFragment.pickerView;
                Integer alpha = ArrayHelper.intOrNull(0, homeFragment.argb);
                // The incoming colour's alpha is replaced with the fragment's current alpha,
                // defaulting to 255, so a colour picked from a palette keeps the user's chosen
                // transparency.
                pickerView.setDefaultColor(ColorUtils.setAlphaComponent(color, alpha != null ? alpha.intValue() : 255));
                return;
            default:
                PickerView pickerView2 = homeFragment.pickerView;
                Integer alpha2 = ArrayHelper.intOrNull(0, homeFragment.argb);
                pickerView2.setDefaultColor(ColorUtils.setAlphaComponent(color, alpha2 != null ? alpha2.intValue() : 255));
                return;
        }
    }
}
