package app.floor

import androidx.core.database.getDoubleOrNull
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The buildings of building_table, read and written through the database that [holder] holds.
 * Open: the site repository (app.sitetest.SiteSaver) is this repository too, as the wiring hands one object to both.
 */
open class RepositoryWrapper(@JvmField val holder: RepositoryHolder) : BuildingRepository {

    /** Every stored building, re-read whenever building_table changes. */
    @JvmField
    val buildings: Flow<List<BuildingSetupItem>> = CoroutinesRoom.createFlow(
        holder.database, false, arrayOf("building_table"),
        Callable {
            val query = RoomSQLiteQuery.acquire("SELECT uid, name, latitude, longitude FROM building_table", 0)
            val cursor = holder.database.query(query, null)
            try {
                val list = ArrayList<BuildingSetupItem>(cursor.count)
                while (cursor.moveToNext()) {
                    list.add(BuildingSetupItem(cursor.getString(0), cursor.getString(1), cursor.getDoubleOrNull(2), cursor.getDoubleOrNull(3)))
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
                    .execSQL(
                        "INSERT OR REPLACE INTO building_table (uid, name, latitude, longitude) VALUES (?, ?, ?, ?)",
                        arrayOf<Any?>(id, building.name, building.latitude, building.longitude)
                    )
            }
        })
    }
}
