package sites

/** A cell of a site (survey_site_table's cells), as the site screens name it. */
typealias SiteCell = survey.db.SurveyCell
