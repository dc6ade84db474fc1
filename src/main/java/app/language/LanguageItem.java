package app.language;

import java.util.Locale;

/**
 * One row of the language list. status 1 marks a language that cannot be chosen now.
 */
public final class LanguageItem {
    public final Locale locale;
    /**
     * Starts at 0 until the list code sets it.
     */
    public int status;

    public LanguageItem(Locale locale) {
        this.locale = locale;
    }
}
