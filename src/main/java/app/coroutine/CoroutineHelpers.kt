@file:JvmName("CoroutineHelpers")

package app.coroutine

import android.content.Context
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

inline fun cancelJobInContext(
    context: CoroutineContext,
    cause: CancellationException
) {
    context[Job]?.cancel(cause)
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
                result.addAll(nested)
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
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
fun CoroutineContext.mergeContexts(context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val hasElements = fold(false, anyCopyable)
    val otherHasElements = context.fold(false, anyCopyable)
    // Fast path: neither context has elements that need a special merge
    if (!hasElements && !otherHasElements) return this + context

    // The combiner folds this context and takes matching elements out of the leftover one
    val cur = Ref.ObjectRef<CoroutineContext>().also { it.element = context }
    val fold = fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold result + element
        val newElement = cur.element[element.key]
        if (newElement == null) return@fold result + if (isNewCoroutine) element.copyForChild() else element
        cur.element = cur.element.minusKey(element.key)
        @Suppress("UNCHECKED_CAST")
        result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
    if (otherHasElements) {
        // The leftover is folded with ContextFold.accumulate only when the other context had
        // flagged elements.
        cur.element = cur.element.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
            if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
        }
    }
    return fold + cur.element
}

@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
private val anyCopyable = { result: Boolean, element: CoroutineContext.Element ->
    result || element is CopyableThreadContextElement<*>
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

/**
 * Suspends until the producer's channel is closed. The block always runs in finally, also when the
 * wait ends by cancellation.
 */
suspend fun awaitClose2(
    producerScope: ProducerScope<*>,
    block: () -> Unit
) {
    // Checked before suspending, so a call from a foreign coroutine fails at once instead of
    // waiting.
    check(
        coroutineContext[Job] === producerScope
    ) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { h ->
            producerScope.invokeOnClose { h.resume(Unit) }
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
): Channel<E> =
    when (capacity) {
        0 -> { // rendezvous
            if (onBufferOverflow == BufferOverflow.SUSPEND) Channel(0) // an efficient implementation of rendezvous channel
            else Channel(1, onBufferOverflow) // support buffer overflow with buffered channel
        }

        -1 -> { // conflated
            require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            Channel(1, BufferOverflow.DROP_OLDEST) // CONFLATED is implemented as a buffer of size 1 & DROP_OLDEST
        }

        Int.MAX_VALUE -> Channel(Int.MAX_VALUE) // unlimited: ignores onBufferOverflow: it has buffer, but it never overflows
        -2 -> { // buffered: uses default capacity with SUSPEND
            if (onBufferOverflow == BufferOverflow.SUSPEND) Channel(Channel.BUFFERED)
            else Channel(
                1,
                onBufferOverflow
            ) // buffered channel with overflow and a buffer of size 1
        }

        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) Channel(capacity) // uses the specified numeric capacity with SUSPEND
            else Channel(capacity, onBufferOverflow) // uses the specified numeric capacity with overflow behavior
        }
    }
