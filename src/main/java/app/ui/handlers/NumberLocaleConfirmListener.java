package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlelor.colour.MainActivity;

import kotlin.jvm.internal.Ref;
import locale.LocaleUtils;
import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

/**
 * The number-localisation confirm dialog. Confirm flips the shared flag, saves it as
 * "number_locale", applies it to LocaleUtils and restarts the main screen so that every page
 * formats numbers anew; cancel changes nothing.
 */
public final class NumberLocaleConfirmListener implements OnDialogButtonClick {
    /**
     * A Ref shared with the code that built the dialog, so the flip made here is seen there too.
     */
    public final Ref.BooleanRef numberLocale;
    public final SwitchMaterial switchMaterial;
    public final MainActivity activity;

    public NumberLocaleConfirmListener(Ref.BooleanRef numberLocale, SwitchMaterial switchMaterial, MainActivity activity) {
        this.numberLocale = numberLocale;
        this.switchMaterial = switchMaterial;
        this.activity = activity;
    }

    @Override
    public void onDismissClick(ActionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(ActionDialog dialog) {
        dialog.dismiss();
        // Toggled, not set: each confirm inverts the current value, so the dialog stands for the
        // opposite of the present state.
        numberLocale.element = !numberLocale.element;
        SharedPreferences.Editor editor = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("number_locale", numberLocale.element);
        editor.apply();
        // apply() writes to disk asynchronously. The static flag is set directly, so the recreated
        // screens see the new value at once.
        LocaleUtils.numberLocale = numberLocale.element;
        // switchMaterial may be null; the flag and preference change either way.
        if (switchMaterial != null) {
            switchMaterial.setChecked(numberLocale.element);
        }
        // Last, after the static flag, so every rebuilt page formats numbers with it.
        activity.recreate();
    }
}
