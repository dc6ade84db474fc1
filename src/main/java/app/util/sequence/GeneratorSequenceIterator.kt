/*
 * Iterates a GeneratorSequence lazily: the first pull calls initial(), each later pull passes the
 * last value to nextFunction, and the first null ends the iteration for good. Repeated hasNext
 * calls compute nothing new until next hands the value out.
 */
package app.util.sequence

import java.util.NoSuchElementException

/**
 * Both negative states make hasNext and next compute a value first.
 */
private const val State_Start = -2
private const val State_Take = -1
private const val State_Done = 0
private const val State_Ready = 1

class GeneratorSequenceIterator<T : Any>(private val generator: GeneratorSequence<T>) :
    Iterator<T> {
    private var value: T? = null
    private var state = State_Start

    private fun computeNext() {
        value = if (state == State_Start) generator.initial()
        else generator.nextFunction(value!!)
        state = if (value == null) State_Done else State_Ready
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == State_Ready
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == State_Done) throw NoSuchElementException()
        val result = value!!
        // Do not clean up the state here in order to reuse the value returned from `nextFunction`

        state = State_Take
        return result
    }
}
