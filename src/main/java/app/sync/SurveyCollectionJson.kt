package app.sync

import app.survey.SurveyCollection

/** The survey as JSON, as the image upload reads it from a stored survey row. */
val SurveyCollection.surveyJson: String
    get() = data
