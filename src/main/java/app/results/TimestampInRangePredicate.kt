/*
 * Tests whether a timestamp lies inside a Survey's start–end window, with both bounds inclusive.
 */
package app.results

import app.measurement.Survey
import ek.c_2

class TimestampInRangePredicate(val range: Survey,  val id: Int): c_2 {
    override fun invoke(p0: Any?): Any {
         // All three id branches run the same check. A non-Number argument throws a
         // ClassCastException.
         return when (id) {
            0 -> isInRange((p0 as Number).toLong())

            1 -> isInRange((p0 as Number).toLong())

            else -> isInRange((p0 as Number).toLong())

        }
    }

    fun isInRange(timestamp: Long): Boolean {
        // With start 100 and end 200, both 100 and 200 pass and 201 fails. A null startTime or
        // endTime throws here.
        return (range.startTime!! <= timestamp && timestamp <= range.endTime!!)
    }
}
