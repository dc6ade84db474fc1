/*
 * Marker subtype of Member that declares no methods of its own.
 */
package reflect;

public interface Descriptor extends Member {
}
