package app.color;

/**
 * Abstract with no members of its own; it only adds a shared type over ColorEntity.
 */
public abstract class ColorBaseItem extends ColorEntity {
}
