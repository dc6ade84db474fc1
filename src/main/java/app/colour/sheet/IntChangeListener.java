/*
 * Callback receiving one int; HexKeyboardDialog holds one as hexListener.
 */
package app.colour.sheet;

public interface IntChangeListener {
    void onChanged(int i);
}
