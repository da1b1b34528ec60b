package collection

import app.measurement.CollectionDao
import app.measurement.CollectionEntry
import app.measurement.CollectionQueries
import kotlinx.coroutines.flow.first

// The measurement tables of app.measurement under the names the building test gives them.

/** Reads of collection_table. */
typealias CollectionRepository = CollectionQueries

/** The Room-backed collection reads, with the DAO they run on. */
typealias CollectionRepositoryImpl = app.measurement.CollectionRepository

/** One collection_table row; its JSON payload is [json]. */
typealias CollectionEntity = CollectionEntry

/** The database the DAO's queries run on. */
val CollectionDao.db get() = database

/** The row's stored JSON (the `data` column); a row without data reads as an empty object. */
val CollectionEntry.json: String get() = data ?: "{}"

/** The newest timestamp stored for the point [uid], or -1 when nothing was stored for it. */
suspend fun CollectionQueries.savedTimestamp(uid: String): Long =
    collectionsForPoint(uid).first().maxOfOrNull { it.timestamp } ?: -1L
