package app.color;

import java.io.Serializable;

/**
 * A row of gradient_color. The column-backed fields are read and bound by the gradient adapters
 * and queries; the three int colours are parsed from the hex strings by the editor and are not
 * stored. Serializable because screens pass it in Intent extras.
 */
public final class GradientBean implements Serializable {
    public int id;
    public String name;
    public String info;
    // start_color, middle_color and end_color; middleColor is null for a two-stop gradient
    public String startColor;
    public String middleColor;
    public String endColor;
    public boolean isLike;
    public int angle;
    public int gradientType;
    public int gradientShape;

    public int startColorInt;
    /**
     * centerColorInt is boxed so that it can be null, like middleColor for a two-stop gradient.
     * The start and end ints default to 0 until they are parsed.
     */
    public Integer centerColorInt;
    public int endColorInt;
}
