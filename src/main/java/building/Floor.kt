package building

/**
 * One floor of a building test (a row of the `floor` table): [id] is its start time, the key its
 * recorded points refer to; [buildingUid] is its building's uid; [distance] and [displayName] are
 * the test script picked for it (id and name); [width], [height] and [rotation] describe its floor plan image.
 */
data class Floor(
    var id: Long = 0L,
    var name: String? = null,
    var buildingUid: String? = null,
    var distance: Long? = null,
    var displayName: String? = null,
    var floorIndex: Int? = null,
    var isFinished: Boolean = false,
    var isPaused: Boolean = false,
    var imagePath: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var rotation: Int? = null
)
