package app.color;

/**
 * A row of android_color; id, name and colorHex only.
 */
public final class AndroidColor extends ColorEntity {
}
