// Stands for kotlin.time.Duration.toString / toString(unit, decimals) reached under changed names.
package duration

import kotlin.time.Duration
import kotlin.time.DurationUnit

object DurationText {
    fun format(duration: Duration): String = duration.toString()

    fun formatIn(duration: Duration, unit: DurationUnit, decimals: Int): String = duration.toString(unit, decimals)
}
