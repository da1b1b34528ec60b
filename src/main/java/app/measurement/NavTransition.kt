package app.measurement

import androidx.room.CoroutinesRoom
import com.bralatro.surveyor.main.SurveyorApplication
import crashreport.tasks.TaskCallable

/**
 * The store of new measurement rows: tenancyApi.send writes one entry into collection_table, from
 * where the data flushing worker later sends it.
 */
class NavTransition(private val dao: CollectionDao) {
    val tenancyApi: EntryWriter = EntryWriter(dao)

    class EntryWriter(private val dao: CollectionDao) {
        /** Inserts the entry (replacing a row with the same timestamp) in its own transaction (TaskCallable 6's insert). */
        suspend fun send(entry: CollectionEntry) {
            CoroutinesRoom.execute(dao.database, true, TaskCallable(dao, 6, entry))
        }
    }
}

/** The point generator's store of new rows, on the application's database. */
val SurveyorApplication.entryRepository: Lazy<NavTransition>
    get() = lazyOf(NavTransition(database.logDao()))

/**
 * A new collection_table row for a generated point, called with named arguments (the Java
 * constructor takes none); [time] is nullable only so that the positional call below picks the
 * constructor.
 */
fun CollectionEntry(time: Long?, uid: String, sent: Boolean, type: String, tenancyId: Int, payload: String): CollectionEntry =
    CollectionEntry(time!!, uid, sent, type, tenancyId, payload)
