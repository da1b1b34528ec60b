package app.survey

/** The survey collection repository (survey.SurveyCollectionRepository), under the name the site view models import. */
typealias SurveyCollectionRepository = survey.SurveyCollectionRepository
