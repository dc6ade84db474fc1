package chart;

/**
 * Holds the x and y values of a highlighted entry.
 */
public final class Highlight {

    public float x = Float.NaN;
    public float y = Float.NaN;

    public Highlight(float x, float yVal) {
        this.x = x;
        this.y = yVal;
    }

    @Override
    public String toString() {
        // The dataset and stack indexes are printed as fixed values, 0 and -1.
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + 0
                + ", stackIndex (only stacked barentry): " + -1;
    }

}
