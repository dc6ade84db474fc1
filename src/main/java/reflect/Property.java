/*
 * Readable property: value and delegate lookup per receiver, plus its getter.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface Property extends VariableLike, Function1 {
   Object get(Object receiver);

   Object getDelegate(Object receiver);

   GetterFunction getGetter();
}
