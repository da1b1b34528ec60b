// Stands for the kotlin.time.Duration members that Java reaches under changed names (raw long values).
package duration

import kotlin.time.DurationUnit

object Durations {
    @JvmStatic fun isEqual(first: Long, second: Long): Boolean = rawToDuration(first) == rawToDuration(second)

    @JvmStatic fun toLongIn(raw: Long, unit: DurationUnit): Long = rawToDuration(raw).toLong(unit)

    @JvmStatic fun hoursPart(raw: Long): Int = rawToDuration(raw).toComponents { _, h, _, _, _ -> h }

    @JvmStatic fun minutesPart(raw: Long): Int = rawToDuration(raw).toComponents { _, _, m, _, _ -> m }

    @JvmStatic fun secondsPart(raw: Long): Int = rawToDuration(raw).toComponents { _, _, _, s, _ -> s }

    @JvmStatic fun nanosPart(raw: Long): Int = rawToDuration(raw).toComponents { _, _, _, _, n -> n }

    @JvmStatic fun format(raw: Long, unit: DurationUnit, decimals: Int): String = rawToDuration(raw).toString(unit, decimals)

    /** The real Duration object for a raw value (typed Any so that Java receives it boxed). */
    @JvmStatic fun boxed(raw: Long): Any = rawToDuration(raw)
}
