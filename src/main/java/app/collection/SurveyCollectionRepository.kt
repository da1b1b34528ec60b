package app.collection

/** The surveys stored on the device, under the name the route test execution screen gives them. */
typealias SurveyCollectionRepository = survey.SurveyCollectionRepository
