package sitetest

/** A cell added to a new site's form, as the add-site view model lists it. */
typealias SiteCell = survey.db.SurveyCell
