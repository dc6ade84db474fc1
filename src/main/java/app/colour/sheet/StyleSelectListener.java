/*
 * Callback receiving a style name when one is selected.
 */
package app.colour.sheet;

public interface StyleSelectListener {

	void onStyleSelected(String styleName);
}
