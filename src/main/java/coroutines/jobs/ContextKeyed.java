/*
 * Marker interface over the Kotlin coroutine context element, adding nothing.
 */
package coroutines.jobs;

import kotlin.coroutines.CoroutineContext.Element;

public interface ContextKeyed extends Element {

}
