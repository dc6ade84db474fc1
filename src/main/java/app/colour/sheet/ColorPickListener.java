package app.colour.sheet;

/**
 * 颜色选择回调.
 */
public interface ColorPickListener {
    /**
     * 选中颜色.
     */
    void onColorPicked(int i);
}
