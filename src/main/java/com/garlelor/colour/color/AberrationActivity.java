/*
 * Shows two colours, their hex codes, and the colour difference between them in CIE Lab, together
 * with a worded rating of its size. Colours are read from prefs on creation.
 * AberrationActionClickListener handles the toolbar back (kind 0) and taps on either swatch (kinds
 * 1 and 2). A changed color1 or color2 appears only once refreshColors runs, because it recomputes
 * everything from the fields. The formula chooser only changes formulaItem and then recomputes.
 */
package com.garlelor.colour.color;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.ActivityAberrationBinding;
import com.garlelor.colour.utils.ColorUtil;

import color.input.AberrationActionClickListener;

/**
 * Colour difference of two colours under CIE 1976 or CIE 2000 (menu/AberrationActivity.kt is the
 * older copy of this screen), with the six-step rating difference_info1..6. The colours are kept
 * in prefs "sp" as aberration_color1 / aberration_color2.
 */
public final class AberrationActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Serves as both the chooser rows and the button label. The index is formulaItem, and 0 or 1
     * matches the branch in refreshColors.
     */
    private static final String[] FORMULAS = {"CIE_1976", "CIE_2000"};
    public ActivityAberrationBinding binding;
    public int color1;
    public int color2;
    /**
     * Nothing here stores this value, so each new screen starts with CIE 1976.
     */
    public int formulaItem = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAberrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.aberrationToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.aberrationToolbar.setNavigationOnClickListener(new AberrationActionClickListener(this, 0));
        binding.colorView1.setOnClickListener(new AberrationActionClickListener(this, 1));
        binding.colorView2.setOnClickListener(new AberrationActionClickListener(this, 2));
        binding.calculationFormulaBtn.setText(FORMULAS[formulaItem]);
        binding.calculationFormulaBtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setSingleChoiceItems(FORMULAS, formulaItem, (dialog, which) -> {
                    // The active row does nothing; another row switches the formula and closes.
                    if (which != formulaItem) {
                        formulaItem = which;
                        binding.calculationFormulaBtn.setText(FORMULAS[which]);
                        dialog.dismiss();
                        // Recomputes with the new formula; the two colours themselves are
                        // unchanged.
                        refreshColors();
                    }
                })
                .show());
        SharedPreferences sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
        // These light and dark grey defaults apply until a colour has been saved under these keys.
        color1 = sp.getInt("aberration_color1", 0xFFCCCCCC);
        color2 = sp.getInt("aberration_color2", 0xFF444444);
        // First paint; without it the swatches and the result stay blank until something calls
        // refreshColors.
        refreshColors();
    }

    public final void refreshColors() {
        binding.colorView1.setBackgroundColor(color1);
        binding.colorName1.setText(ColorUtil.INSTANCE.getHexNoAlphaCode2(color1));
        binding.colorView2.setBackgroundColor(color2);
        binding.colorName2.setText(ColorUtil.INSTANCE.getHexNoAlphaCode2(color2));
        // Both colours are converted to Lab first, because both formulas compare Lab triples
        // rather than RGB.
        double[] lab1 = ColorUtil.INSTANCE.getColorLab(color1);
        double[] lab2 = ColorUtil.INSTANCE.getColorLab(color2);
        double result = formulaItem == 0 ? ColorUtil.INSTANCE.CIE_1976(lab1, lab2) : ColorUtil.INSTANCE.CIE_2000(lab1, lab2);
        // The string resource cc_difference is used as a format string for the double, formatted
        // in the default locale.
        binding.result.setText(String.format(getString(R.string.cc_difference), result));
        // < 0.25 none, 0.25 ~ 0.5 extremely faint, 0.5 ~ 1 very slight, 1 ~ 2 slight,
        // 2 ~ 4 obvious, 4 and more a different colour
        int info;
        // Each lower bound is inclusive: a result of exactly 0.5 gets difference_info3, and
        // exactly 4 gets difference_info6.
        if (result < 0.25) {
            info = R.string.difference_info1;
        } else if (result < 0.5) {
            info = R.string.difference_info2;
        } else if (result < 1) {
            info = R.string.difference_info3;
        } else if (result < 2) {
            info = R.string.difference_info4;
        } else if (result < 4) {
            info = R.string.difference_info5;
        } else {
            info = R.string.difference_info6;
        }
        binding.resultInfo.setText(getString(info));
    }
}
