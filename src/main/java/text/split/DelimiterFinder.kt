package text.split

/** A function used to find a delimiter in a string. Given a string, returns the index and length of a found delimiter. */
private class DelimiterFinder(
    private val kind: Int,
    private val delimiters: Any,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(char: CharSequence, start: Int): Pair<Int, Int>? {
        // Kind 0 matches single chars, so a found delimiter always has length 1.
        return if (kind == 0) {
            val dels = delimiters as CharArray
            val index = char.indexOfAny(dels, start, ignoreCase)
            if (index >= 0) index to 1 else null
        } else {
            val dels = delimiters as List<String>
            // A single case-sensitive string uses plain indexOf instead of findAnyOf.
            val index = if (!ignoreCase && dels.size == 1) {
                val s = dels[0]
                var i = char.indexOf(s, start)
                if (i >= 0) i to s else null
            } else {
                char.findAnyOf(dels, start.coerceAtLeast(0), ignoreCase)
            }
            // For example, "ab" found in "xxab" from 0 gives (2, 2).
            index?.let { (i, s) -> i to s.length }
        }
    }
}
