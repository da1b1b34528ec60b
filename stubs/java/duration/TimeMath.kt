// Stands for the kotlin.time.Duration members that Java reaches under changed names (raw long values).
package duration

object TimeMath {
    @JvmStatic fun toMillis(raw: Long): Long = rawToDuration(raw).inWholeMilliseconds

    /** Duration.plus on raw values; returns the raw sum. */
    @JvmStatic fun adjust(raw: Long, other: Long): Long = durationToRaw(rawToDuration(raw) + rawToDuration(other))

    @JvmStatic fun wholeUnits(raw: Long, unit: ElapsedUnit): Long = rawToDuration(raw).toLong(unit.unit())

    @JvmStatic fun hoursComponent(raw: Long): Int = rawToDuration(raw).toComponents { _, h, _, _, _ -> h }

    @JvmStatic fun minutesComponent(raw: Long): Int = rawToDuration(raw).toComponents { _, _, m, _, _ -> m }

    @JvmStatic fun secondsComponent(raw: Long): Int = rawToDuration(raw).toComponents { _, _, _, s, _ -> s }

    @JvmStatic fun nanosecondsComponent(raw: Long): Int = rawToDuration(raw).toComponents { _, _, _, _, n -> n }

    @JvmStatic fun format(raw: Long, unit: ElapsedUnit, decimals: Int): String = rawToDuration(raw).toString(unit.unit(), decimals)
}
