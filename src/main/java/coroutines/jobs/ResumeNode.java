/*
 * Handler node that, when invoked with a throwable, moves from the recorded child to the job's
 * next child and tries to wait on it. If no further child exists or the wait is refused, it
 * finalizes the finishing state with the proposed update and runs the job's completion step.
 */
package coroutines.jobs;

import functional.Unit;

public final class ResumeNode extends JobNode {
    public final JobSupport job2;
    public final FinishingState state;
    public final ChildHandleNode child;
    public final Object proposedUpdate;

    public ResumeNode(JobSupport job2, FinishingState state, ChildHandleNode child, Object proposedUpdate) {
        this.job2 = job2;
        this.state = state;
        this.child = child;
        this.proposedUpdate = proposedUpdate;
    }

    @Override
    public final Object invoke(Object t) {
        // The argument must be a Throwable, or the cast throws.
        onCancellation((Throwable) t);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancellation(Throwable t) {
        JobSupport job2 = this.job2;
        job2.getClass();
        ChildHandleNode requiredChild = JobSupport.nextChild(this.child);

        if (requiredChild == null || !job2.tryWaitForChild(this.state, requiredChild, this.proposedUpdate)) {
            job2.afterCompletion(job2.finalizeFinishingState(this.state, this.proposedUpdate));
        }
    }
}
