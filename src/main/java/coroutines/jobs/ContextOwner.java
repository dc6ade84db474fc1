package coroutines.jobs;

import context.ExecutionContext;

public interface ContextOwner {
    ExecutionContext getCoroutineContext();
}
