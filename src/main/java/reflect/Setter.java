/*
 * Descriptor that is also a two-argument Kotlin function.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface Setter extends Descriptor, Function2 {
}
