// Moved here verbatim from CoroutineHelpers.kt: copies of kotlinx.coroutines internals (segments,
// the CLOSED marker, undispatched thread-context frames) and values typed by classes that exist
// nowhere. No public API stands for them and nothing calls them, so this file stays out of the build
// (build/excluded.txt); CoroutineHelpers.kt keeps the helpers the app calls.
package app.coroutine

import android.content.Context
import app.callback.ActionLambda
import app.coroutine.function.Provider
import app.text2.ContextCombiner
import c2.ActivityCameraColorBinding
import c5.BufferOverflow
import c5.BufferedChannel
import c5.ChannelDefaults
import c5.ChannelMarker
import c5.ChannelProducer
import c5.OverflowChannel
import c5.ProducerScope
import coroutines.jobs.AppContext
import coroutines.jobs.CancellableContinuationImpl
import coroutines.jobs.DispatchedMarker
import coroutines.jobs.ThreadContextKey
import coroutines.jobs.ThreadLocalFrame
import coroutines.jobs.wrap
import f5.ClipTextLoader
import f5.ClosedMarker
import i4.ContextFold
import j4.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import r4.AddressHolder
import t.GraphicChoiceBinding
import t.UnexpectedResumeException
import java.util.concurrent.CancellationException

/**
 * Mutable top-level state shared by every caller in this process; starts null.
 */
var stateHolder: ActivityCameraColorBinding? = null

var graphicChoice: GraphicChoiceBinding? = null

val channelMarker = ChannelMarker()

val defaultGraphicChoice = GraphicChoiceBinding(null, null, 9, null)

/**
 * The CLOSED marker throws IllegalStateException. Any other value that isn't a ClipTextLoader
 * throws ClassCastException.
 */
fun Any?.requireSegment(): ClipTextLoader {
    // Compared by identity, so only the CLOSED object itself fails the check.
    check(this !== ClosedMarker.CLOSED) {
        "Does not contain segment"
    }
    return this as ClipTextLoader
}

fun Any?.isClosedSegment() = this === ClosedMarker.CLOSED

fun Continuation<*>.updateThreadContext(
    context: CoroutineContext,
    oldValue: Any?
): ThreadLocalFrame? {
    // Returns null without restoring anything unless this is a stack frame and the context holds a
    // ThreadContextKey element.
    if (this !is CoroutineStackFrame) return null
    if (context[ThreadContextKey] == null) return null
    var ctxCaller: CoroutineStackFrame = this
    var frame: ThreadLocalFrame? = null
    // Walk up the caller frames until a dispatched frame or a thread-local frame is reached
    while (ctxCaller !is DispatchedMarker) {
        // Reaching the outermost frame, which has no caller, ends the walk with frame still null.
        ctxCaller = ctxCaller.callerFrame ?: break
        if (ctxCaller is ThreadLocalFrame) {
            frame = ctxCaller
            break
        }
    }
    // Only a ThreadLocalFrame found on the walk receives the context and oldValue.
    frame?.restoreContext(context, oldValue)
    return frame
}

/**
 * Never returns normally: a resume inside the block or after suspension both throw
 * UnexpectedResumeException.
 */
suspend fun suspendAndAwait() {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        val h = CancellableContinuationImpl(1, wrap(cont))
        h.initCancellability()
        // Suspension is the only accepted outcome; a result available at once is treated as an
        // unexpected resume.
        if (h.getResult() == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineSingletons.COROUTINE_SUSPENDED
        } else {
            throw UnexpectedResumeException()
        }
    }
    // 该挂起不应正常恢复
    throw UnexpectedResumeException()
}
