// Stands for kotlin.time.Duration.getInWholeMilliseconds as Java reaches it (a raw long, or the boxed Duration).
package duration

import kotlin.time.Duration

object DurationValue {
    @JvmStatic fun millis(raw: Long): Long = rawToDuration(raw).inWholeMilliseconds

    @JvmStatic @JvmName("millis") fun millisOf(duration: Duration?): Long = duration!!.inWholeMilliseconds
}
