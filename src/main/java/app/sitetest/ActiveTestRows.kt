package app.sitetest

import app.dranero.Flows
import app.measurement.CollectionDao
import app.measurement.CollectionEntry
import app.measurement.CollectionQueryTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The newest stored row of a measurement that a test leaves (a timer sample or a download, upload,
 * ping, call or data experience result), or null while there is none; re-read whenever
 * collection_table changes (the query the collection repository's latest collection runs too).
 */
fun CollectionDao.observeActiveTestType(): Flow<CollectionEntry?> {
    val query = r4.j0_2.o(
        0,
        "SELECT * FROM collection_table WHERE type in ('timer', 'downloadtest', 'uploadtest', 'pingtest', 'calltest', 'dataexperiencetest') ORDER BY timestamp DESC LIMIT 1"
    )
    return Flows.createFlow(database, false, arrayOf("collection_table"), CollectionQueryTask(this, query, 3))
        .map { it as? CollectionEntry }
}
