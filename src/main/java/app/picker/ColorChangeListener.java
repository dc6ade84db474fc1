package app.picker;

/**
 * Receives every colour a picker view settles on (PickerView, ImagePicker2).
 */
public interface ColorChangeListener {
    /**
     * Takes the colour as the int the picker produced.
     */
    void onColorChanged(int color);
}
