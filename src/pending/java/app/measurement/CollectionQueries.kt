package app.measurement // app.measurement.CollectionQueries

import kotlinx.coroutines.flow.x0_2

/** Reads of collection_table that the screens use; CollectionRepository runs them through CollectionDao. */
interface CollectionQueries {
    /** The measurements taken at one point, re-read whenever collection_table changes. */
    fun collectionsForPoint(pointUid: String): x0_2<List<CollectionEntry>>

    /** The measurements (timers left out) between two times, both included, for one tenancy, oldest first. */
    suspend fun collectionsBetween(fromTimestamp: Long, toTimestamp: Long, tenancyId: Int): List<CollectionEntry>
}
