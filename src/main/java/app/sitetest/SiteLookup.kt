package app.sitetest

import app.serializers.DetailedSite
import app.sites.SiteCache

/** The tenancy's site with this site id (from the sites the map shows), or null. */
suspend fun SiteCache.findSite(siteId: String): DetailedSite? = findByName(siteId)
