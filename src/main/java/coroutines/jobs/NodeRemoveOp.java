/*
 * Two-phase atomic step on a linked list, guarded by a job's state. prepare lets it proceed only
 * while the job's state is still the very object expected. complete then swaps this operation,
 * installed as the affected node's next, for the new node on success or the saved next on failure.
 * On success it also finishes linking the node.
 */
package coroutines.jobs;

import checks.Intrinsics;
import internal.AtomicOperation;
import internal.LinkedNode;
import internal.Symbols;
import symbol.Symbol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class NodeRemoveOp extends AtomicOperation {
    public final JobSupport job;
    public final Object expected;
    public final LinkedNode node;
    /**
     * Successor put back on failure and handed to finishAdd on success.
     */
    public LinkedNode next;

    public NodeRemoveOp(LinkedNode node, final JobSupport job, final Object expected) {
        super();
        this.job = job;
        this.expected = expected;
        this.node = node;
    }

    @Override
    public final void complete(Object affected, Object failure) {
        LinkedNode af = (LinkedNode) affected;
        boolean success = (failure==null);
        LinkedNode update = success ? this.node : next;
        if (update!=null){
            boolean update_ok = false;
            AtomicReferenceFieldUpdater updater = LinkedNode.NEXT;
            // retry while this operation is still installed as the node's next
            do {
                if (updater.compareAndSet(af, this, update)) {
                    update_ok = true;
                    break;
                }
            } while (updater.get(af) == this);
            if (update_ok && success) {
                LinkedNode nxt = this.next;
                Intrinsics.checkNotNull(nxt);
                this.node.finishAdd(nxt);
            }
        }
    }

    @Override
    public final Symbol prepare(Object affected) {
        LinkedNode af = (LinkedNode)affected;
        Object state = job.getState();
        return (state == expected) ? null : Symbols.CONDITION_FALSE;
    }
}
