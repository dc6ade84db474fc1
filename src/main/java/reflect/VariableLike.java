/*
 * Callable that adds queries for the const and lateinit modifiers.
 */
package reflect;

public interface VariableLike extends Callable {
   boolean isConst();

   boolean isLateinit();
}
