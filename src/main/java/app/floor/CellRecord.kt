package app.floor // app.floor.CellRecord

/**
 * One row of floor_point: a point measured (or a waypoint walked) on a floor plan. x and y are plan coordinates
 * (the survey spreads the points between two waypoints along the walked line, so they can be set),
 * startTime is the floor's start time (floor_timestamp) and elapsedTime the survey time at the point.
 */
data class CellRecord(
    val pointUid: String?,
    var x: Float? = null,
    var y: Float? = null,
    val technology: String? = null,
    val signalStrength: Int? = null,
    val type: String? = null,
    val isWaypoint: Boolean = false,
    val startTime: Long,
    val elapsedTime: Long,
) {
    /**
     * The form the compiled callers use for a call with defaults: the values are already the defaults where the
     * mask says so, so the mask changes nothing.
     */
    constructor(
        pointUid: String?, x: Float?, y: Float?, technology: String?, signalStrength: Int?, type: String?,
        isWaypoint: Boolean, startTime: Long, elapsedTime: Long, @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) : this(pointUid, x, y, technology, signalStrength, type, isWaypoint, startTime, elapsedTime)

    companion object
}
