package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlelor.colour.SplashActivity;

import permissions.PermissionDescriptions;
import ui.dialog.ColorDetailDialog;

/**
 * Answers the first-run consent dialog. Agree stores "1.10.95" = true in the "sp" preferences, so
 * later starts skip the dialog, and starts the ad SDK; refuse closes the app.
 */
public final class SplashDialogCallback implements ColorDetailDialog.OnClickBottomListener {
    public final SplashActivity activity;

    public SplashDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(ColorDetailDialog dialog) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        // This key must match the one a start reads to decide whether to show the dialog again.
        editor.putBoolean("1.10.95", true);
        editor.apply();
        dialog.dismiss();
        // The same path as a start with consent already given.
        PermissionDescriptions.enabled = true;
        // Called only after the consent is stored and the flag is set.
        activity.startSdk();
    }

    @Override
    public void onNegativeClick(ColorDetailDialog dialog) {
        dialog.dismiss();
        // Refusing stores nothing, so the dialog appears again on the next start.
        activity.finish();
    }
}
