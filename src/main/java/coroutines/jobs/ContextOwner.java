/*
 * Lets an object expose the Kotlin coroutine context it belongs to.
 */
package coroutines.jobs;

import kotlin.coroutines.CoroutineContext;

public interface ContextOwner {
    CoroutineContext getCoroutineContext();
}
