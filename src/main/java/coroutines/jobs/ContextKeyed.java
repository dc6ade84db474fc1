package coroutines.jobs;

import context.ContextElement;

/**
 * Declares no members of its own and only narrows ContextElement.
 */
public interface ContextKeyed extends ContextElement {

}
