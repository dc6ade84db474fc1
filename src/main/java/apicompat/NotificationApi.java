package apicompat;

/**
 * Entry of the notification API level check the screen picker runs before building its
 * notification; the platform notification API it uses needs no set-up on API 26+.
 */
public final class NotificationApi {
    private NotificationApi() {
    }

    /**
     * This does nothing, so calling it has no effect on any API level.
     */
    public static void prepare() {
    }
}
