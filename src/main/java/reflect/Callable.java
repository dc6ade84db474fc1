/*
 * Reflective callable: call with positional or named arguments, and query parameters, return type,
 * type parameters, visibility and modifiers.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated {
   Object call(Object... args);

   Object callBy(Map arguments);

   List getParameters();

   TypeLike getReturnType();

   List getTypeParameters();

   kotlin.reflect.KVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
