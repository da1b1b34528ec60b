/*
 * Lazily walks source.input and yields the index ranges between delimiter matches found by
 * source.getNextMatch. Each hasNext or next call runs calcNext at most once and caches the range
 * until next hands it out.
 */
package text.split

import java.util.NoSuchElementException

private class DelimitedRangeIterator(private val source: DelimitedRangesSequence) : Iterator<IntRange> {
    // -1 for unknown, 0 for done, 1 for continue
    private var state = -1
    private var nextItem: IntRange? = null
    private var counter = 0
    /**
     * Position where the next match search starts; set to -1 once the final range has been
     * produced.
     */
    private var nextState: Int
    private var startIndex = source.startIndex.coerceIn(0, source.input.length)

    init {
        // the first search begins where the first range begins
        nextState = startIndex
    }

    private fun done() {
        state = 0
        nextItem = null
    }

    /**
     * For example, take "a,b,c" with limit 2. The first call returns 0..0 and moves the range
     * start to 2. The second call reaches the limit and returns 2..4 as the last range. The call
     * after that sees -1 and finishes.
     */
    private fun calcNext() {
        if (nextState < 0) {
            done()
        } else {
            if (source.limit > 0 && ++counter >= source.limit || nextState > source.input.length) {
                nextItem = startIndex..source.input.lastIndex
                nextState = -1
            } else {
                val match = source.getNextMatch(source.input, nextState)
                if (match == null) {
                    nextItem = startIndex..source.input.lastIndex
                    nextState = -1
                } else {
                    val (index, length) = match
                    nextItem = startIndex until index
                    startIndex = index + length
                    nextState = startIndex + if (length == 0) 1 else 0 //  empty match when not reached the end
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            calcNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            calcNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        state = -1
        return result
    }

}
