package app.click;

/**
 * A bar whose action button was clicked; event is the dismiss event the click stands for (1 is
 * the action).
 */
public interface ClickOwner {
    /**
     * DelegatingClickOwner passes event unchanged to SnackbarManager.dismiss.
     */
    void notifyClicked(int event);
}
