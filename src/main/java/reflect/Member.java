/*
 * Callable that is also a Kotlin Function, with queries for extra modifier flags.
 */
package reflect;

import kotlin.Function;

public interface Member extends Callable, Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
