package app.floor.report

import app.cellinfo.ConnectionLabelFormatter
import app.floor.FloorPointAndPoint
import app.measurement.MeasurementPoint
import app.alerts.o1

internal class ItemGrouper(private val items: List<FloorPointAndPoint>?) : suspend (List<FloorPointAndPoint>?) -> Map<Int, List<MeasurementPoint?>?> {
    /** As the floor view model's mapper: groups each new list of points by network generation. */
    override suspend fun invoke(points: List<FloorPointAndPoint>?): Map<Int, List<MeasurementPoint?>?> = ItemGrouper(points).group()

    fun group(): Map<Int, List<MeasurementPoint?>?> {
        // LinkedHashMap keeps insertion order, so callers iterate labels 5, 4, 3, 2 in that order.
        val result: MutableMap<Int, List<MeasurementPoint?>?> = LinkedHashMap<Int, List<MeasurementPoint?>?>()
        result.put(5, this.pointsWithLabel(5))
        result.put(4, this.pointsWithLabel(4))
        result.put(3, this.pointsWithLabel(3))
        result.put(2, this.pointsWithLabel(2))
        return result
    }

    // One entry per item: its point where the label matches, null otherwise, so positions stay aligned with the items.
    private fun pointsWithLabel(label: Int): List<MeasurementPoint?>? {
        // A null item list yields an empty list per label rather than a list of nulls.
        if (this.items == null) {
            return emptyList()
        }
        val source = this.items
        val destination = ArrayList<MeasurementPoint?>(source.size)
        for (item in source) {
            val p = item.point
            // A null point gives labelOf a null argument, so the item still gets a slot.
            val itemLabel = ConnectionLabelFormatter.labelOf(if ((p != null)) com.bumptech.glide.c_2.o1(p) else null)
            destination.add(if ((itemLabel == label)) item.point else null)
        }
        return destination
    }
}
