package app.sites

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow2.ResultFlowSource
import app.login.AuthenticationManager
import app.map.sites.MapNetworkSource
import app.serializers.DetailedSite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sites.TrafficDao as SitesDao

/**
 * Keeps one SiteEntry per cell time and reuses it until a caller needs a cell or site the cached
 * entry lacks.
 */
class SiteCache(
    mapNetworkSource: MapNetworkSource,
    private val sitesDao: SitesDao,
    authenticationManager: AuthenticationManager
) : TenancyItem {
    private val query = RoomSQLiteQuery.acquire("SELECT * FROM sites_table WHERE z == 12.0", 0)
    private val sitesFlow =
        ResultFlowSource(
            CoroutinesRoom.createFlow(
                sitesDao.database,
                false,
                arrayOf("sites_table"),
                SitesQueryCallable(sitesDao, query, 1)
            ),
            26
        )
    /**
     * Never evicted, so each distinct time looked up stays for the life of the cache, including
     * misses with null site and cell.
     */
    private val entriesByTime = mutableMapOf<Long, SiteEntry>()

    suspend fun getEntry(
        time: Long,
        shouldFetchCells: Boolean,
        shouldFetchSites: Boolean
    ): SiteEntry {
        val entry = entriesByTime[time]
        // A cached entry is reloaded when the requested part is null, so a time with no matching
        // cell is looked up again on every such call.
        return if (entry == null || shouldFetchCells && entry.cell == null || shouldFetchSites && entry.site == null) load(
            time
        )
        else entry
    }

    suspend fun getSiteName(time: Long): DetailedSite? {
        return getEntry(time, true, false).site
    }

    suspend fun findByName(name: String): DetailedSite? {
        // Returns the first site whose siteId equals the name, or null if none matches; the sites
        // cache is bypassed.
        return sitesFlow.first().find { it.siteId == name }
    }

    // Looks up the site owning the cell with the given time and caches the result.
    private suspend fun load(time: Long): SiteEntry {
        val sites = sitesFlow.first()
        // Site and cell are searched separately; if two sites hold a cell with the same time, the
        // cell may come from a different site.
        val site = sites.find { it.cells.any { cell -> cell.time == time } }
        val cell =
            sites.flatMap { it.cells }.find { it.time == time }
        val entry = SiteEntry(site, cell)
        entriesByTime[time] = entry
        return entry
    }

    private val networkSource = mapNetworkSource

    /** The tenancy's sites, re-read whenever sites_table changes (what the map draws as sites). */
    val sites: Flow<List<DetailedSite>> =
        sitesFlow.map { list -> (list as? List<*>).orEmpty().filterIsInstance<DetailedSite>() }

    /** The cells of the tenancy's sites, the points the network serves from, re-read with the sites. */
    val servicePoints: Flow<List<Any?>> = sites.map { list -> list.flatMap { it.cells.orEmpty() } }

    /** The coverage of one site for one technology (4 for 4G) as GeoJSON from the server; null on failure. */
    suspend fun getSiteFeature(siteId: String, frequency: Int): String? =
        networkSource.fetchSiteCoverage(siteId, frequency)

    /** Deletes the cached sites (sites_table, which every map reads) and forgets those looked up so far. */
    suspend fun clearCache() {
        val database = sitesDao.database
        database.runInTransaction { database.openHelper.writableDatabase.execSQL("DELETE FROM sites_table") }
        entriesByTime.clear()
    }
}
