/*
 * Holds a fixed int value together with a changed flag that starts false.
 */
package app.colour.sheet;

/**
 * 持有一个值
 */
public final class ValueHolder {
	public final int value;
	public boolean changed;


	public ValueHolder(int i) {
		this.value = i;
		this.changed = false;
	}
}
