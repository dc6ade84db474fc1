/*
 * Mutable pair of a text label and an int value, with no behavior of its own.
 */
package app.home.result;

public final class ColorValueHolder {

    public String label;

    public int value;
}
