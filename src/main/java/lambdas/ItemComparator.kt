package lambdas

import app.measurement.Survey

/**
 * The list orders the screens sort by, one per case: 9 the saved surveys, newest start first
 * (surveys without a start last). Any other case keeps the order it is given.
 */
class ItemComparator(private val case: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (case) {
        9 -> compareValues((b as Survey).startTime, (a as Survey).startTime)
        else -> 0
    }
}
