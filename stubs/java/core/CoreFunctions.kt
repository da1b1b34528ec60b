// Stands for kotlin.time.DurationKt.toDuration reached under a changed name.
package core

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration as stdlibToDuration

object CoreFunctions {
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.stdlibToDuration(unit)

    fun toDuration(value: Int, unit: DurationUnit): Duration = value.stdlibToDuration(unit)
}
