package building

/**
 * A point recorded on a floor plan (a row of `floor_point`): [x] and [y] are relative to the plan's
 * size, [floorId] is the floor's start time and [timer] the elapsed test time when it was taken.
 * A point placed by the user is interpolated ([isInterpolated]); a test's point names the test.
 */
data class RecordedPoint(
    var pointUid: String,
    var x: Float?,
    var y: Float?,
    var technology: String?,
    var signalStrength: Int?,
    var testType: String?,
    var isInterpolated: Boolean,
    var floorId: Long,
    var timer: Long,
    var testIndex: Int? = null,
    var testUid: String? = null
)
