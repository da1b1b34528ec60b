package app.sitetest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import survey.db.SiteDetails

/**
 * The site repository: keeps the surveyed sites (survey_site_table) through [database]. A site
 * whose survey is paused stays here unfinished until it is resumed and finished.
 */
class SiteSaver(
    @JvmField val database: SiteDao
) : SiteCellMarker {

    /** Stores the site, replacing a stored one with the same row id. */
    suspend fun save(site: SiteDetails) {
        database.insertSite(site)
    }

    /** The sites whose survey is not finished (the paused surveys), in stored order. */
    suspend fun load(): List<SiteDetails> = withContext(Dispatchers.IO) {
        database.getUnfinishedSites().filterIsInstance<SiteDetails>()
    }

    /** The stored site with this row id, or null. */
    suspend fun getSite(id: Long): SiteDetails? = withContext(Dispatchers.IO) { database.getSiteById(id) }
}
