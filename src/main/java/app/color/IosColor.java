package app.color;

/**
 * Adds no fields or methods beyond ColorEntity.
 */
public final class IosColor extends ColorEntity {
}
