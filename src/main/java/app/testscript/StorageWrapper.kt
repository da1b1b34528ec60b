package app.testscript

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.testscript.ui.ScriptServiceProvider
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The repository of the user's custom test scripts, kept in the custom_test_script table through
 * the DAOs of [dao]: scripts are read as a list or a flow, one by id, saved and deleted.
 */
class StorageWrapper(@JvmField val dao: TestScriptDaos) : ScriptServiceProvider {

    /** Every stored script; the query runs again whenever the table changes. */
    @JvmField
    val scriptsFlow: Flow<List<TestScriptModel>> = CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf("custom_test_script"),
        scriptsQuery(TestScriptQueryTask(dao, RoomSQLiteQuery.acquire("SELECT * FROM custom_test_script", 0), 1))
    )

    val scripts: Flow<List<TestScriptModel>>
        get() = scriptsFlow

    override fun getScriptsFlow(): Flow<List<TestScriptModel>> = scriptsFlow

    override suspend fun getAllScripts(): List<TestScriptModel> = load()

    /** Reads every stored script once. */
    suspend fun load(): List<TestScriptModel> = CoroutinesRoom.execute(
        dao.database,
        false,
        scriptsQuery(TestScriptQueryTask(dao, RoomSQLiteQuery.acquire("SELECT * FROM custom_test_script", 0), 0))
    )

    /** The script with this id, or null when there is none. */
    suspend fun getScript(id: Long): TestScriptModel? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM custom_test_script WHERE id = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.execute(dao.database, false, scriptsQuery(TestScriptQueryTask(dao, query, 0))).firstOrNull()
    }

    /** Stores the script, replacing a stored one with the same id; id 0 stores it as a new script. */
    suspend fun saveScript(script: TestScriptModel) {
        CoroutinesRoom.execute(dao.database, true, Callable {
            dao.modelDao.insert(script)
        })
    }

    /** Deletes the script with this id; nothing happens when there is none. */
    suspend fun deleteScript(id: Long) {
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.itemDao.acquire()
            statement.bindLong(1, id)
            try {
                statement.executeUpdateDelete()
            } finally {
                dao.itemDao.release(statement)
            }
        })
    }

    /** The query task typed as what it returns (it implements the raw Callable). */
    @Suppress("UNCHECKED_CAST")
    private fun scriptsQuery(task: TestScriptQueryTask): Callable<List<TestScriptModel>> =
        task as Callable<List<TestScriptModel>>
}
