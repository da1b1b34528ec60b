package app.sitetest

import app.floor.ReachabilityState
import app.floor.RepositoryHolder
import app.floor.RepositoryWrapper
import db.CollectionTableDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import survey.SurveyDatabase
import survey.db.SiteDetails

/**
 * The site repository: keeps the surveyed sites (survey_site_table) through [database]. A site
 * whose survey is paused stays here unfinished until it is resumed and finished.
 *
 * The wiring builds it once over the DAO that SurveyorDatabase.collectionDao() gives and hands the
 * same object to the site screens (as SiteCellMarker) and to the building setup (as its building
 * repository, ReachabilityState): so it also keeps the buildings of building_table, on the same
 * database, as RepositoryWrapper does.
 */
class SiteSaver(dao: CollectionTableDao) :
    RepositoryWrapper(RepositoryHolder(dao.database)), ReachabilityState, SiteCellMarker {

    /** The statements of survey_site_table, on the database that [dao] holds. */
    @JvmField
    val database: SiteDao = SiteDao(SurveyDatabase(dao.database))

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
