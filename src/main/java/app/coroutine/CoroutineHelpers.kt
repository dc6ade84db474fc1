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

var stateHolder: ActivityCameraColorBinding? = null

var graphicChoice: GraphicChoiceBinding? = null

val channelMarker = ChannelMarker()

val defaultGraphicChoice = GraphicChoiceBinding(null, null, 9, null)

inline fun cancelJobInContext(
    context: CoroutineContext,
    cause: CancellationException
) {
    context[AppContext]?.cancel(cause)
}

/**
 * Flattens depth-first, and a null receiver yields an empty array. For example, [1, [2, [3]],
 * null] becomes [1, 2, 3, null].
 */
fun Array<Any?>?.flattenArray(): Array<Any?> {
    val result = mutableListOf<Any?>()
    if (this != null) {
        for (element in this) {
            if (element is Array<*>) {
                // 🔁 递归展开子数组
                @Suppress("UNCHECKED_CAST")
                val nested = (element as Array<Any?>).flattenArray()
                result += nested
            } else {
                result += element
            }
        }
    }
    return result.toTypedArray()
}


/**
 * Fast path skips the combiner when neither side has elements flagged by ContextFold.anyMatch.
 * Otherwise, what remains of the other context is added last, so its elements replace same-key
 * elements from the fold.
 */
fun CoroutineContext.mergeContexts(context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val hasElements = fold(false, ContextFold.anyMatch)
    val otherHasElements = context.fold(false, ContextFold.anyMatch)
    // Fast path: neither context has elements that need a special merge
    if (!hasElements && !otherHasElements) return this + context

    // The combiner folds this context and takes matching elements out of the leftover one
    val cur = AddressHolder().also { it.value = context }
    val fold = fold<CoroutineContext>(EmptyCoroutineContext, ContextCombiner(2, cur, isNewCoroutine))
    if (otherHasElements) {
        // The leftover is folded with ContextFold.accumulate only when the other context had
        // flagged elements.
        cur.value = (cur.value as CoroutineContext).fold<CoroutineContext>(EmptyCoroutineContext, ContextFold.accumulate)
    }
    return fold + (cur.value as CoroutineContext)
}


fun getPrefBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
    return context.getSharedPreferences(
        "sp", Context.MODE_PRIVATE
    )
        .getBoolean(
            key,
            defaultValue
        )
}


/**
 * The CLOSED marker throws IllegalStateException. Any other value that isn't a ClipTextLoader
 * throws ClassCastException.
 */
fun Any?.requireSegment(): ClipTextLoader {
    check(this !== ClosedMarker.CLOSED) {
        "Does not contain segment"
    }
    return this as ClipTextLoader
}

fun Any?.isClosedSegment() = this === ClosedMarker.CLOSED

/**
 * null gives newValue itself, and a single value becomes a two-item ArrayList. An existing
 * ArrayList is changed in place and returned, even if it was a single stored value.
 */
fun appendToList(existingValue: Any?, newValue: Any): Any {
    return when {
        existingValue == null -> newValue // 空 -> 单值
        existingValue is ArrayList<*> -> {
            // 已经是 ArrayList -> 添加新值（带擦除警告）
            @Suppress("UNCHECKED_CAST")
            (existingValue as ArrayList<Any?>).apply { add(newValue) }
        }

        else -> {
            // 单值 -> 创建新 ArrayList
            ArrayList<Any?>(4).apply {
                add(existingValue)
                add(newValue)
            }
        }
    }
}

/**
 * NaN throws instead of Math.round's 0, and infinities clamp to Int bounds. For example, 2.5f
 * gives 3 and -2.5f gives -2.
 */
fun Float.roundFloatToInt(): Int {
    // 简单检查是否为 NaN
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }

    return Math.round(this) // 调用 Java 的 Math 类方法
}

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
        ctxCaller = ctxCaller.callerFrame ?: break
        if (ctxCaller is ThreadLocalFrame) {
            frame = ctxCaller
            break
        }
    }
    frame?.restoreContext(context, oldValue)
    return frame
}

/**
 * Suspends until the producer's channel is closed. The block always runs in finally, also when the
 * wait ends by cancellation.
 */
suspend fun awaitClose2(
    producerScope: ProducerScope<*>,
    block: Provider
) {
    // Checked before suspending, so a call from a foreign coroutine fails at once instead of
    // waiting.
    check(
        coroutineContext[AppContext] === producerScope
    ) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            val h = CancellableContinuationImpl(1, wrap(cont))
            h.initCancellability()
            (producerScope as ChannelProducer<*>).invokeOnClose(
                ActionLambda(
                    14, h
                )
            )
            h.getResult()
        }
    } finally {
        block()
    }
}

/**
 * Capacity codes are 0 rendezvous, -1 conflated, -2 buffered and Int.MAX_VALUE unlimited. Any
 * other value, including other negatives, goes straight to the else branch.
 */
fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): BufferedChannel<E> =
    when (capacity) {
        0 -> { // rendezvous
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(0) // an efficient implementation of rendezvous channel
            else OverflowChannel(1, onBufferOverflow) // support buffer overflow with buffered channel
        }

        -1 -> { // conflated
            require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            OverflowChannel(1, BufferOverflow.DROP_OLDEST) // CONFLATED is implemented as a buffer of size 1 & DROP_OLDEST
        }

        Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE) // unlimited: ignores onBufferOverflow: it has buffer, but it never overflows
        -2 -> { // buffered: uses default capacity with SUSPEND
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(ChannelDefaults.CHANNEL_DEFAULT_CAPACITY)
            else OverflowChannel(
                1,
                onBufferOverflow
            ) // buffered channel with overflow and a buffer of size 1
        }

        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity) // uses the specified numeric capacity with SUSPEND
            else OverflowChannel(capacity, onBufferOverflow) // uses the specified numeric capacity with overflow behavior
        }
    }

/**
 * Never returns normally: a resume inside the block or after suspension both throw
 * UnexpectedResumeException.
 */
suspend fun suspendAndAwait() {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        val h = CancellableContinuationImpl(1, wrap(cont))
        h.initCancellability()
        if (h.getResult() == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineSingletons.COROUTINE_SUSPENDED
        } else {
            throw UnexpectedResumeException()
        }
    }
    // 该挂起不应正常恢复
    throw UnexpectedResumeException()
}
