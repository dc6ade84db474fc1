package app.color;

/**
 * Adds no fields or methods beyond BaseItem.
 */
public final class IosColor extends BaseItem {
}
