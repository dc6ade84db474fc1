/*
 * Annotated marker interface that declares no methods of its own.
 */
package reflect;

public interface TypeLike extends Annotated {
}
