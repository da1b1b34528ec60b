package app.coverage

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import crashreport.tasks.TaskCallable

/*
 * The coverage table's queries (Room's CoverageDao) on its store: each runs through the store's
 * merged callable (kind 10 reads one entry, kind 9 writes one in a transaction).
 */

/** The cached coverage of a site for one technology, or null when none was stored yet. */
suspend fun DataStores.getCoverage(siteId: String?, technology: Int): CoverageEntry? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM coverage_table WHERE site_id = ? AND technology = ?", 2)
    if (siteId == null) query.bindNull(1) else query.bindString(1, siteId)
    query.bindLong(2, technology.toLong())
    return CoroutinesRoom.execute(context, false, CancellationSignal(), TaskCallable(this, 10, query)) as CoverageEntry?
}

/** Stores (or replaces) a site's coverage entry. */
suspend fun DataStores.insert(entry: CoverageEntry) {
    CoroutinesRoom.execute(context, true, TaskCallable(this, 9, entry))
}
