package app.measurement // app.measurement.CollectionQueries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.x0_2
import points.SignalPoint

/** Reads of collection_table that the screens use; CollectionRepository runs them through CollectionDao. */
interface CollectionQueries {
    /** The measurements taken at one point, re-read whenever collection_table changes. */
    fun collectionsForPoint(pointUid: String): x0_2<List<CollectionEntry>>

    /** The measurements (timers left out) between two times, both included, for one tenancy, oldest first. */
    suspend fun collectionsBetween(fromTimestamp: Long, toTimestamp: Long, tenancyId: Int): List<CollectionEntry>

    /** The cells of the newest collection, re-read whenever collection_table changes (the maps' live cells). */
    val collections: Flow<CellCollection>

    /** The timer rows between two times, both included, for one tenancy, oldest first, re-read on change. */
    fun getTimerCollectionFlow(start: Long, end: Long, tenancyId: Int): x0_2<List<CollectionEntry>>

    /** The first measured point after [time] within start..end, or null at the end of the window; blocks. */
    fun getSignalPointAfter(start: Long, end: Long, time: Long): SignalPoint?

    /** The last measured point before [time] within start..end, or null at the start of the window; blocks. */
    fun getSignalPointBefore(start: Long, end: Long, time: Long): SignalPoint?
}
