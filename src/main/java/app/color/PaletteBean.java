package app.color;

import java.io.Serializable;

/**
 * A row of palette_color: four colours as hex strings, in the order dark primary, light primary,
 * primary, accent. Serializable because screens pass it in Intent extras.
 */
public final class PaletteBean implements Serializable {
    public int id;
    public String name;
    public String info;
    public String color1;
    public String color2;
    public String color3;
    public String color4;
    /**
     * Stored as INTEGER NOT NULL (0 or 1), so a row can never hold null here.
     */
    public boolean isLike;
}
