package app.click;

/**
 * What SnackbarManager asks of the bar it schedules: show it, or take it away with a dismiss
 * event (1 action, 2 timeout, 4 replaced by the next one).
 */
public interface SnackbarCallback {
    void show();

    /**
     * This is called under SnackbarManager's lock, so implementations post their view work instead
     * of doing it inline.
     */
    void dismiss(int event);
}
