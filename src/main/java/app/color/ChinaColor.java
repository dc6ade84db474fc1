/*
 * Color record adding a text label, a note and a level that starts at 1.
 */
package app.color;

public final class ChinaColor extends ColorEntity {
	public String label;
	public String note;
	public int level = 1;
}
