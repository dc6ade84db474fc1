package app.color;

/**
 * A row of web_color; ColorDao reads its type column but does not keep it.
 */
public final class WebColor extends ColorEntity {
}
