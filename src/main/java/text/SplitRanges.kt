package text

import kotlin.sequences.Sequence

/**
 * A sequence of the ranges of [input] that lie between the matches
 * found by [getNextMatch].
 */
internal class SplitRanges(
        private val input: CharSequence,
        private val startIndex: Int,
        private val limit: Int,
        private val getNextMatch: Function2<CharSequence, Int, Pair<Int, Int>?>
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for have a next one

        var nextItem: IntRange? = null
        var counter = 0
        // A startIndex outside the input is clamped, e.g. -3 becomes 0 and 99 on a 5-char input
        // becomes 5.
        var currentStartIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = currentStartIndex

        private fun calcNext() {
            // -1 means the final range was already produced, so iteration ends.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // Only counted when limit > 0. With limit 2 the second range is the whole rest of
                // the input, so at most limit ranges come out. A search index past the end appears
                // only after a zero-length match at the end.
                if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length) {
                    // Empty when the last match ended at the input's end, e.g. "a," split on ','
                    // gives 0..0 then 2..1.
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = IntRange(currentStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // Empty when the match starts where the previous one ended.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // Setting next search index to startIndex + 1 if a zero length match at the current position was found to continue searching
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        // Iterator iface
        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

    }
}
