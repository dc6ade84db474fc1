package app.callback;

/**
 * Receives each number typed into a MaxMinNumberEdit (com.garlelor.base.view).
 */
public interface NumberChangeCallback {
    /**
     * The value arrives as a float, so whole numbers arrive widened.
     */
    void onNumberChanged(float value);
}
