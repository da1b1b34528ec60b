package app.sites

import androidx.room.RoomSQLiteQuery
import app.serializers.DetailedSite
import app.serializers.DetailedSiteSerializer
import java.util.concurrent.Callable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import sites.TrafficDao as SitesDao

/**
 * Runs a query of sites_table for Room's flow and turns its rows into the sites they hold (merged
 * case class; [kind] 1 is the one the site cache uses). A row keeps the sites of one zoom level
 * as the JSON list the server sent in its `sites` column; rows without that column add nothing.
 */
class SitesQueryCallable(
    private val sitesDao: SitesDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int
) : Callable<List<DetailedSite>> {
    override fun call(): List<DetailedSite> {
        val sites = ArrayList<DetailedSite>()
        sitesDao.database.query(query, null).use { cursor ->
            val column = cursor.getColumnIndex("sites")
            while (cursor.moveToNext()) {
                if (column < 0 || cursor.isNull(column)) continue
                sites.addAll(json.decodeFromString(serializer, cursor.getString(column)))
            }
        }
        return sites
    }

    // Room releases the query it acquired once no flow needs it any more.
    protected fun finalize() {
        query.release()
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }

        @Suppress("UNCHECKED_CAST")
        val serializer = ListSerializer(DetailedSiteSerializer.INSTANCE as KSerializer<DetailedSite>)
    }
}
