package app.color.adapter;

/**
 * One row of the colour detail's info list (ColorListAdapter type 1): a label and its value.
 */
public final class ColorInfo {
    public final String title;
    public final String value;

    /**
     * Stores both values as passed; null is not rejected here.
     */
    public ColorInfo(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
