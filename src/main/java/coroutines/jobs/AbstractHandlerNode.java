/*
 * Abstract JobNode subtype that declares no members of its own.
 */
package coroutines.jobs;

public abstract class AbstractHandlerNode extends JobNode {
}
