package locale;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * The app's number-locale flag and the locale that numbers are formatted in when it is on.
 * MainActivity sets the flag from the "number_locale" preference (default on); callers format
 * with {@link #getLocale()} when it is set and with Locale.ENGLISH otherwise.
 */
public final class LocaleUtils {
    /**
     * Formatting callers read this flag. It starts true, so numbers follow the device locale until
     * MainActivity reads the preference.
     */
    public static boolean numberLocale = true;

    private LocaleUtils() {
    }

    /** The first locale of the given resources' configuration. */
    public static Locale getLocale(Resources resources) {
        Locale locale = ConfigurationCompat.getLocales(resources.getConfiguration()).get(0);
        // A null first locale falls back to the default locale.
        return locale != null ? locale : Locale.getDefault();
    }

    /** The current locale: the context's when one is given, else the default locale. */
    public static Locale resolveLocale(Context context) {
        return context != null ? getLocale(context.getResources()) : Locale.getDefault();
    }

    /**
     * This passes null, so it always returns Locale.getDefault(), never the resources' locale.
     */
    public static Locale getLocale() {
        return resolveLocale(null);
    }

    public static Locale getCurrentLocale() {
        return resolveLocale(null);
    }

    /** 1 when both locales name the same language and country, else 0. */
    public static int compare(Locale first, Locale second) {
        // Null on either side counts as a mismatch and gives 0. The result is 1 or 0, not an
        // ordering, so it cannot serve as a sort comparator.
        if (first == null || second == null) {
            return 0;
        }
        // Variant and script are ignored, so locales that differ only in variant still give 1.
        return first.getLanguage().equals(second.getLanguage())
                && first.getCountry().equals(second.getCountry()) ? 1 : 0;
    }
}
