/*
 * Suspend job that records one SyncItem stamped with the current BralatroTime, the interval and
 * the tag. It does this by running a TaskCallable on the queries' database through
 * DatabaseCoroutines.
 */
package timesync

import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.CoroutineScope
import persistence.DatabaseCoroutines
import crashreport.tasks.TaskCallable

class SyncSampleJob(
    private val source: SyncSource,
    private val interval: Int,
    private val tag: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = source.dao
        val item = SyncItem(0L, BralatroTime.currentTimeMillis(), interval, tag)
        // The source's dao must be a TenancyDao, or this cast throws.
        val queries = (dao as TenancyDao).queries
        DatabaseCoroutines.execute(queries.database, TaskCallable(queries, 8, item))
    }
}
