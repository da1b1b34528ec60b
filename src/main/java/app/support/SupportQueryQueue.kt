package app.support

import com.bralatro.surveyor.main.SurveyorApplication
import converters.TenancyRepositoryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The support queries' repository on the application's database, as the support upload reaches it. */
val SurveyorApplication.component: SupportQueryRepository
    get() = SupportQueryRepository(database.supportQueryStore())

/** Every stored support query, oldest first; each stays stored until it has been sent. */
suspend fun SupportQueryStore.getAllToBeSentSupportQueries(): List<SupportQueryModel> = withContext(Dispatchers.IO) {
    database.query("SELECT * FROM support_query_table ORDER BY timestamp", null).use { c ->
        val timestamp = c.getColumnIndexOrThrow("timestamp")
        val description = c.getColumnIndexOrThrow("description")
        val frequency = c.getColumnIndexOrThrow("frequency")
        val attachments = c.getColumnIndexOrThrow("attachments")
        val list = ArrayList<SupportQueryModel>(c.count)
        while (c.moveToNext()) {
            list.add(
                SupportQueryModel(
                    c.getLong(timestamp),
                    if (c.isNull(description)) null else c.getString(description),
                    if (c.isNull(frequency)) null else c.getString(frequency),
                    if (c.isNull(attachments)) emptyList() else TenancyRepositoryApi.parseList(c.getString(attachments)),
                )
            )
        }
        list
    }
}

/** Removes a sent support query (matched by its timestamp). */
fun SupportQueryStore.delete(query: SupportQueryModel) {
    database.runInTransaction { queryAdapter.handle(query) }
}
