package sitedata

/** Where the map views get the tenancy's sites, service points and site coverage: the site cache. */
typealias SiteSource = app.sites.SiteCache
