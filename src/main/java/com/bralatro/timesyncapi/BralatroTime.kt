package com.bralatro.timesyncapi

/**
 * The app's clock for timestamps that are stored or sent (test start times, measurement points,
 * sync items). Durations are measured with SystemClock.elapsedRealtime instead.
 */
object BralatroTime {
    /** Current wall-clock time in milliseconds since the epoch (UTC). */
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
