package colormatch.db;

/**
 * A row of the custom_match_color table.
 */
public final class ColorEntry {

    /**
     * Primary key; deletes and updates find rows by this value.
     */
    public int color;

    public String colorName;

    public float tolerance;

}
