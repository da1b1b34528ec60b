package sites

import survey.db.SiteDetails

/** A site survey (a survey_site_table row with its start time and duration), as the site lists name it. */
typealias SiteTest = SiteDetails

/** The surveyed site's id. */
val SiteDetails.siteId: String? get() = id
