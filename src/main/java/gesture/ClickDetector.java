package gesture;

/**
 * A touch target that tells single taps from quick repeats: PickerTouchListener (any mode past 2)
 * keeps lastTapTime and doubleTap on it and calls handleTap on each ACTION_UP.
 */
public abstract class ClickDetector {
    /** When the last tap ended, in System.currentTimeMillis() time. */
    public long lastTapTime;
    /** True while the current tap follows the previous one within 300 ms. */
    public boolean doubleTap;

    /**
     * Implementations read doubleTap to tell a quick repeat from a single tap.
     */
    public abstract void handleTap();
}
