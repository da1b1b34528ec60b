package app.sitesurvey

/** A site survey as the cell list starts or resumes it: the surveyed site's stored row. */
typealias SiteSurvey = survey.db.SiteDetails
