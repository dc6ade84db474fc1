package app.text2

import kotlin.math.min

class MatchRangeIterator(private val matcher: RangeSequence): Iterator<IntRange> {
    private var state = -1       // -1 for unknown, 0 for done, 1 for continue
    private var currentRange: IntRange? = null
    /**
     * Clamped so that a start index past the end cannot exceed the input length.
     */
    private var start = min(matcher.startIndex, matcher.input.length)
    /** Index to search from next, or -1 once the input is exhausted. */
    private var nextSearch = start
    private var matchCount = 0

    /** Updates [state] and [currentRange] according to the next step of the iteration. */
    private fun computeNext() {
        if (nextSearch < 0) {
            state = 0
            currentRange = null
            return
        }

        val input = matcher.input

        val limit = matcher.limit
        // With a positive limit, the limit-th range takes the rest of the input.
        if (limit > 0 && ++matchCount >= limit || nextSearch > input.length) {
            currentRange = IntRange(start, input.lastIndex)
            nextSearch = -1
        } else {
            val match = matcher.getNextMatch(input, nextSearch)
            if (match == null) {
                currentRange = IntRange(start, input.lastIndex)
                nextSearch = -1
            } else {
                val (index, length) = match

                // This is the text before the match. For input "a,b" with a match at 1 of length
                // 1, the range is 0..0 and start becomes 2.
                currentRange = start until index

                start = index + length
                // Step past an empty match so the next search moves forward.
                nextSearch = start + (if (length == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()
        // Cleared and reset so that each range is returned only once.
        val result = currentRange as IntRange
        currentRange = null
        state = -1
        return result
    }
}
