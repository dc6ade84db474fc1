package app.color;

/**
 * Abstract with no members of its own; it only adds a shared type over BaseItem.
 */
public abstract class ColorBaseItem extends BaseItem {
}
