/*
 * A job that attaches to its parent, then walks up the chain of parent handles and records whether
 * any ancestor job handles exceptions. It returns that flag from handlesException and always
 * reports cancellation as completing.
 */
package coroutines.jobs;

public class ChildJob extends JobSupport {

    public final boolean inherits;

    public ChildJob(final NoteCallback noteCallback) {
        super(true);
        initParentJob(noteCallback);

        // Read after initParentJob so the handle just installed is seen. Any handle that is not a
        // ChildHandleNode ends the walk with inherits false.
        ChildHandle newState = (ChildHandle) PARENT_HANDLE.get(this);
        boolean flag = (newState instanceof ChildHandleNode);
        ChildHandleNode child = flag ? (ChildHandleNode) newState : null;
        if (child != null) {
            do {
                JobSupport core = child.getJob();
                if (core.handlesException()) {
                    this.inherits = true;
                    return;
                } else {
                    newState = (ChildHandle) PARENT_HANDLE.get(core);
                    flag = (newState instanceof ChildHandleNode);
                    child = flag ? (ChildHandleNode) newState : null;
                }
            } while (child != null);
        }
        this.inherits = false;
    }

    @Override
    public final boolean handlesException() {
        return inherits;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }
}
