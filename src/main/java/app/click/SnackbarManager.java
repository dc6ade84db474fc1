package app.click;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows one bar at a time: the current one and at most one waiting. The caller changes the state
 * under lock; a timeout posted on handler dismisses the current bar with event 2.
 */
public final class SnackbarManager {
    private static final int MSG_TIMEOUT = 0;
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static SnackbarManager instance;

    public final Object lock = new Object();
    /**
     * Timeouts run on the main thread. Messages with any other what value return false and are
     * left unhandled here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        handleTimeout((SnackbarRecord) message.obj);
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrentSnackbarLocked(SnackbarCallback callback) {
        // The match is by identity through the weak reference. Once the callback is collected,
        // nothing can match the current record.
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Makes the waiting bar current and shows it; a bar already collected is dropped. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        SnackbarCallback callback = currentSnackbar.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            currentSnackbar = null;
        }
    }

    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        // If the callback has been collected, the record is left in place and false is returned.
        // Nothing is dismissed.
        if (callback == null) {
            return false;
        }
        // The record is the token, so this drops its pending timeout. That way a timeout cannot
        // dismiss the bar a second time with event 2.
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void scheduleTimeoutLocked(SnackbarRecord record) {
        // With -2, no timeout is posted, and only an explicit dismiss removes the bar.
        if (record.duration == -2) {
            return;
        }
        // For example, 4000 gives 4000 ms and -1 gives 1500 ms. Both 0 and any other negative
        // value give 2750 ms.
        int durationMs = LONG_DURATION_MS;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == -1) {
            durationMs = SHORT_DURATION_MS;
        }
        // Any earlier timeout for this record is removed first, so showing it again restarts the
        // clock instead of leaving two timeouts pending.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A timeout for a record that is neither current nor waiting is ignored.
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, 2);
            }
        }
    }

    /** The bar is on screen: its timeout starts now. */
    public void onShown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    /** The bar has left the screen: the waiting one, if any, is shown. */
    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                // current is cleared before the waiting bar is promoted. If nothing is waiting,
                // current stays null.
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (lock) {
            // This only asks the bar to leave. currentSnackbar stays set until the view reports
            // onDismissed.
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (nextSnackbar != null && nextSnackbar.callback.get() == callback) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }
}
