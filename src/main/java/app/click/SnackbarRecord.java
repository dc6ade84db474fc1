package app.click;

import java.lang.ref.WeakReference;

/**
 * One scheduled bar in SnackbarManager: its timeout (-2 indefinite, -1 short, 0 long, else
 * milliseconds) and a weak reference to its callback, so a forgotten bar is not kept alive.
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    /**
     * duration is not final. A change takes effect at the next scheduleTimeoutLocked.
     */
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
