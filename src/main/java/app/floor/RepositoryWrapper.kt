package app.floor

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The buildings of building_table, read and written through the database that [holder] holds.
 * The table keeps only each building's uid, so a stored building comes back with its id alone.
 * Open: the site repository (app.sitetest.SiteSaver) is this repository too, as the wiring hands one object to both.
 */
open class RepositoryWrapper(@JvmField val holder: RepositoryHolder) : BuildingRepository {

    /** Every stored building, re-read whenever building_table changes. */
    @JvmField
    val buildings: Flow<List<BuildingSetupItem>> = CoroutinesRoom.createFlow(
        holder.database, false, arrayOf("building_table"),
        Callable {
            val query = RoomSQLiteQuery.acquire("SELECT uid FROM building_table", 0)
            val cursor = holder.database.query(query, null)
            try {
                val list = ArrayList<BuildingSetupItem>(cursor.count)
                while (cursor.moveToNext()) {
                    list.add(BuildingSetupItem(id = cursor.getString(0)))
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
        }
    )

    override suspend fun saveBuilding(building: BuildingSetupItem?) {
        val id = building?.id ?: return
        CoroutinesRoom.execute(holder.database, true, Callable {
            holder.database.runInTransaction {
                holder.database.openHelper.writableDatabase
                    .execSQL("INSERT OR REPLACE INTO building_table (uid) VALUES (?)", arrayOf<Any?>(id))
            }
        })
    }
}
