package app.colour.sheet;

/**
 * Who receives the colour of a ColorPickerDialog; PaletteButtonListener applies it to the target
 * the callback names (app.ui.handlers.ColorSelectListener).
 */
public interface PickerCallback {
}
