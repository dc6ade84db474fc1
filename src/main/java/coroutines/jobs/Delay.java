package coroutines.jobs;

/**
 * Implementers resume the continuation once timeMillis has passed.
 */
public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, ResumableContinuation continuation);
}
