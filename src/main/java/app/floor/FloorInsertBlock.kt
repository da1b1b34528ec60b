package app.floor

import floor.TeamDao
import kotlinx.coroutines.CoroutineScope

/**
 * A floor write run as a block on the floor DAO's dispatcher (merged case class; case 0, the one the floor add
 * screen uses): adds [floor] to the `floor` table in a transaction, replacing a row with the same start time.
 */
class FloorInsertBlock(
    val dataSource: TeamDao,
    val floor: FloorModel,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val database = dataSource.database
        database.runInTransaction(Runnable {
            CellDataStoreImpl.FloorStatement(database, 1).insert(floor)
        })
    }
}
