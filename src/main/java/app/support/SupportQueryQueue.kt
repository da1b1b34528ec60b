package app.support

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.bralatro.surveyor.main.SurveyorApplication
import crashreport.tasks.TaskCallable

/** The support queries' repository on the application's database, as the support upload reaches it. */
val SurveyorApplication.component: SupportQueryRepository
    get() = SupportQueryRepository(database.supportQueryStore())

/** Every stored support query, oldest first; each stays stored until it has been sent (TaskCallable 18's read). */
@Suppress("UNCHECKED_CAST")
suspend fun SupportQueryStore.getAllToBeSentSupportQueries(): List<SupportQueryModel> = CoroutinesRoom.execute(
    database, false, CancellationSignal(), TaskCallable(this, 18, RoomSQLiteQuery.acquire("SELECT * FROM support_query_table ORDER BY timestamp", 0))
) as List<SupportQueryModel>

/** Removes a sent support query (matched by its timestamp). */
fun SupportQueryStore.delete(query: SupportQueryModel) {
    database.runInTransaction { queryAdapter.handle(query) }
}
