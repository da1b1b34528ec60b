package app.sitetest

/** The site and cell that a site photo is taken for: app.sites.SiteEntry, under the site test's name. */
typealias SiteEntry = app.sites.SiteEntry
