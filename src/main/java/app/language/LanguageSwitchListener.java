package app.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garlelor.colour.MainActivity;

import java.util.Locale;

import ui.dialog.ActionDialog;
import ui.dialog.OnDialogButtonClick;

/**
 * Confirm of the language switch. The chosen locale is saved as "language_tag" in the "sp"
 * preferences (MyApplication applies it to every screen), applied at once and the main screen is
 * started afresh. mode 0 is English, whose texts ship with the app; 1 any other language.
 */
public final class LanguageSwitchListener implements OnDialogButtonClick {
    public final LanguageItem item;
    public final int mode;

    public LanguageSwitchListener(LanguageItem item, int mode) {
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onDismissClick(ActionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick(ActionDialog dialog) {
        dialog.dismiss();
        Context context = dialog.getContext();
        SharedPreferences.Editor editor = context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
        editor.putString("language_tag", item.locale.toLanguageTag());
        // apply writes to disk in the background, but the value is already visible in memory, so
        // the restarted screen reads it.
        editor.apply();
        // The application context is updated too, so resources looked up outside an activity use
        // the new locale.
        applyLocale(context.getApplicationContext(), item.locale);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every screen of the old task, so none keeps the old
        // language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** Makes locale the default and the locale of context's resources. */
    @SuppressWarnings("deprecation")
    public static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy, so the live configuration is not touched until updateConfiguration applies it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
