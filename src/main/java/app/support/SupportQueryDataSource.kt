package app.support

import crashreport.tasks.TaskCallable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The repository as the submit coroutine names it: its data source is the repository itself,
// which stores a query in support_query_table on the IO dispatcher. The support-query worker
// (SupportQueryFlusher) later sends what is stored and marks it sent.

/** Where submitSupportCoroutine hands the query: the repository. */
val SupportQueryRepository.dataSource: SupportQueryRepository
    get() = this

/** The dispatcher that the store is written on. */
val SupportQueryRepository.dispatcher: CoroutineDispatcher
    get() = Dispatchers.IO

/** Stores the query (with its attachment paths) so that the support-query worker sends it (TaskCallable 17's insert). */
fun SupportQueryRepository.sendSupportQuery(query: SupportQueryModel) {
    TaskCallable(dao, 17, query).call()
}
