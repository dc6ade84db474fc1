package ui.dialog;

/**
 * What SuggestImageDialog reports for its image: 0 delete it, 1 replace it.
 */
public interface ImageChoiceCallback {
    /**
     * This interface defines no meaning for any value besides 0 and 1.
     */
    void onChoice(int choice);
}
