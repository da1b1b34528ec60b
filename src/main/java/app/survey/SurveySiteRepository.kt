package app.survey

/** The site repository (app.sitetest.SiteSaver), under the name the site view models import. */
typealias SurveySiteRepository = app.sitetest.SiteSaver
