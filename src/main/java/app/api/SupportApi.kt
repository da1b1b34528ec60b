package app.api

/**
 * The server API as the support upload holds it: the same Retrofit interface as the rest of the
 * program, whose submitSupport call posts a support query.
 */
typealias SupportApi = surveyor.SurveyorService2
