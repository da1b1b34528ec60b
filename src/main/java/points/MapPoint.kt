package points

/**
 * A point the user picks on a map: a measured point (its point uid) or one of the user's saved
 * items (a building, route or site, [isItem] set), with its place, its time and its type. It is a
 * [SignalPoint] too, so the map's selection holds it and steps on from its time; the signal values
 * are not known for it.
 */
class MapPoint(
    @JvmField val id: String,
    latitude: Double,
    longitude: Double,
    @JvmField val timestamp: Long,
    @JvmField val isItem: Boolean,
    @JvmField val type: String,
) : SignalPoint(id, latitude, longitude, timestamp, null, null, 0, null, false) {
    override fun toString(): String =
        "MapPoint(id=$id, latitude=$latitude, longitude=$longitude, timestamp=$timestamp, isItem=$isItem, type=$type)"
}
