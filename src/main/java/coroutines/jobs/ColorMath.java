package coroutines.jobs;

/**
 * Small shared helpers that the app's code calls in many places: string joins and the CMYK
 * channel product (a - b) * c * d, e.g. (1 - 0.2) * 255 * 0.5 = 102.
 */
public final class ColorMath {
    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private ColorMath() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String buildMessage(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The caller's builder keeps what is appended here, so the returned string holds everything
     * appended to it so far, not just value and suffix.
     */
    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Nothing is clamped. A value above one gives a negative result, e.g. (1 - 1.2) * 255 * 1 =
     * -51.
     */
    public static float complementProduct(float one, float value, float scale, float factor) {
        return (one - value) * scale * factor;
    }

    public static float mix(float one, float value, float scale, float factor) {
        return complementProduct(one, value, scale, factor);
    }

    public static float cmykChannel(float one, float value, float scale, float factor) {
        return complementProduct(one, value, scale, factor);
    }

    /** Fails a pending camera future with the given reason, as CameraX does when its control goes inactive. */
    public static void failCompleter(String reason, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // The future completes exceptionally, and reason becomes the exception's message.
        completer.setException(new Exception(reason));
    }
}
