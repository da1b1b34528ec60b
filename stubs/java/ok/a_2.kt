// Stands for kotlin.time.Duration under its minified name: box(raw) makes the boxed Duration from its raw value, c = compareTo, f = inWholeMilliseconds.
package ok

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object a_2 {
    /** The boxed Duration of a raw value as toDuration returns it (nanoseconds, or milliseconds when the low bit is set). */
    @JvmStatic @JvmName("box") fun box(raw: Long): Duration? = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    @JvmStatic fun c(raw: Long, other: Long): Int = box(raw)!!.compareTo(box(other)!!)

    @JvmStatic fun f(raw: Long): Long = box(raw)!!.inWholeMilliseconds
}
