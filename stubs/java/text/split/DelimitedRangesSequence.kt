// Stands for kotlin.text.DelimitedRangesSequence (private in the Kotlin standard library): the input that split()
// walks, where to start, how many ranges at most (0 for no limit) and the search for the next delimiter match
// (its index and length, or null when there is none). Only the members the iterator reads.
package text.split

class DelimitedRangesSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
)
