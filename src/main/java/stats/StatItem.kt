package stats

/**
 * One row of the statistics list: the share of measurements ([percentage], 0 to 100) under [name],
 * their average signal level in [signalUnit] when known, and the key of the row's bar colour.
 */
data class StatItem(
    val name: String,
    val percentage: Float,
    val averageSignal: Float?,
    val signalUnit: String,
    val colorKey: String,
)
