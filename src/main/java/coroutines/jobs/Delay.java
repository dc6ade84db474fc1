/*
 * Schedules a cancellable continuation to resume after a number of milliseconds.
 */
package coroutines.jobs;

import kotlinx.coroutines.CancellableContinuation;

public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
