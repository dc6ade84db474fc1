/*
 * Getter that is also a one-argument Kotlin function.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface GetterFunction extends Getter, Function1 {
}
