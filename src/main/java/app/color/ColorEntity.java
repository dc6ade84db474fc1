/*
 * Shared id, name and hex fields that the color record classes extend.
 */
package app.color;

public abstract class ColorEntity {
    public int id;
	public String name;
	public String colorHex;
}
