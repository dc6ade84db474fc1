package app.home.result;

/**
 * One format row of the share dialog: the text shown and the code copied.
 */
public final class ShareItem {
    /**
     * Both start null; the caller fills them before the dialog shows.
     */
    public String title;
    public String value;
}
