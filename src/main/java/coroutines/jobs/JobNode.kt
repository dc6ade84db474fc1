package coroutines.jobs

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed

/**
 * Handler node of a [JobSupport]; [dispose] takes it out of the job's state or handler list.
 */
abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    /**
     * Set by the owning job when the node is installed; reading it earlier throws, so dispose and
     * toString require it set.
     */
    lateinit var job: JobSupport
    final override val isActive: Boolean get() = true
    final override val childList: NodeList? get() = null
    /**
     * Retries until the node is gone from the state, or the state is already complete.
     */
    final override fun dispose() { while (true) {
        val s = job.state
        when {
            s is JobNode -> {
                if (s !== this) return // this node is removed or replaced by other node -> all is good
                // this node is the whole state: swap it for the empty active state
                val stateUpdater = JobSupport.stateUpdater
                var swapped = false
                do {
                    // CAS on the job's state field; a retry only happens while the state still
                    // holds this node, otherwise the outer loop re-reads it.
                    if (stateUpdater.compareAndSet(job, s, JobStates.EMPTY_ACTIVE)) {
                        swapped = true
                        break
                    }
                } while (stateUpdater.get(job) === s)
                if (swapped) return
            }
            s is Incomplete -> {
                if (s.childList != null) {
                    // unlink this node from the list
                    while (true) {
                        // Logical removal: mark this node's next pointer with a Removed wrapper so
                        // concurrent traversals skip it, then help unlink it physically.
                        val next = f()
                        // A Removed next means another thread already removed this node; next ===
                        // this means the node was never linked.
                        if (next is Removed || next === this) return
                        next as LockFreeLinkedListNode
                        val removedRef = LockFreeLinkedListNode.c
                        // The Removed wrapper for next is cached on next itself, so repeated
                        // removals reuse one object; lazySet is enough since any thread builds an
                        // equivalent wrapper.
                        var removed = removedRef.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            removedRef.lazySet(next, removed)
                        }
                        val nextRef = LockFreeLinkedListNode.a
                        var unlinked = false
                        do {
                            if (nextRef.compareAndSet(this, next, removed)) {
                                unlinked = true
                                break
                            }
                        } while (nextRef.get(this) === next)
                        // Only the thread whose CAS installed the mark finishes the unlink, so d()
                        // runs once per removal.
                        if (unlinked) {
                            next.d()
                            return
                        }
                    }
                }
                return // singleton Empty object and list nodes do not require removing
            } else -> return // already complete, nothing to do
        }
    }}

    /**
     * Called with the cancellation cause, which may be null.
     */
    abstract fun onCancellation(cause: Throwable?)
    open val parent: Job get() = job
    final override fun toString(): String = "${this::class.java.simpleName}@${IntMath.hexAddress(this)}[job@${IntMath.hexAddress(job)}]"
}
