package app.measurement

/**
 * The app-wide survey submitter as CrashlyticsComponent.getDatabase hands it out (one instance,
 * built from the application context): the screens upload a finished survey through it.
 */
typealias DatabaseProvider = SurveySubmitter

/** Stores the finished survey for sending (SurveySubmitter.submitSurvey). */
suspend fun SurveySubmitter.upload(survey: Survey) = submitSurvey(survey)
