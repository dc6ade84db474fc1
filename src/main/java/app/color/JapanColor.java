/*
 * Color entry that adds a title and a rank that starts at 1.
 */
package app.color;

public final class JapanColor extends ColorEntity {
    public String title;
    public int rank = 1;
}
