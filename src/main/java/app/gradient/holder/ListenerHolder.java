/*
 * Holds a single Listener in a public final field set once by the constructor.
 */
package app.gradient.holder;

public final class ListenerHolder {
    public final Listener listener;

    public ListenerHolder(Listener listener) {
        this.listener = listener;
    }
}
