package app.sitetest

import app.measurement.CollectionEntry
import app.measurement.CollectionQueries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

// The stored rows of collection_table as the site cell results (TestResultsLoader) read them.

/**
 * The stored row of the measured point [pointUid] (the newest, when it was stored more than once);
 * re-read when the table changes, and nothing is emitted while the point has no row.
 * collectionsForPoint is declared as a list, but its query task (CollectionQueryTask, kind 4)
 * reads the first row only, so both shapes are taken.
 */
@Suppress("UNCHECKED_CAST")
fun CollectionQueries.getCollectionWithId(pointUid: String): Flow<CollectionEntry> =
    (collectionsForPoint(pointUid) as Flow<Any?>).mapNotNull { rows ->
        when (rows) {
            is CollectionEntry -> rows
            is List<*> -> rows.filterIsInstance<CollectionEntry>().maxByOrNull { it.timestamp }
            else -> null
        }
    }

/** The row's stored test result: the measured point's JSON (the data column). */
val CollectionEntry.resultJson: String
    get() = data ?: "{}"
