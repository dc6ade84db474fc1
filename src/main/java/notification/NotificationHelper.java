package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The screen colour picker's foreground notification: its builder and its channel (API 26+).
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "screen_color";
    public static final String CHANNEL_NAME = "Screen colour picker";

    private NotificationHelper() {
    }

    @SuppressWarnings("deprecation")
    public static Notification.Builder createBuilder(Context context) {
        // The context-only constructor is deprecated from API 26. The channel is set afterwards by
        // setChannelId.
        return new Notification.Builder(context);
    }

    public static void setChannelId(Notification.Builder builder) {
        // Needs API 26 or later, where a notification without a valid channel is not shown.
        builder.setChannelId(CHANNEL_ID);
    }

    /** Nothing to prepare: the channel is made whole by createChannel. */
    public static void prepareChannel() {
    }

    public static NotificationChannel createChannel() {
        // Low importance makes it show without sound. It is only built here and still has to be
        // registered with NotificationManager.
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
    }
}
