package app.measurement

import app.survey.SurveyCollection
import app.survey.SurveyDao
import app.survey.SurveyRepository
import app.survey.SurveyWriteTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The DAO of survey_collection_table, as the survey submitter names it. */
val SurveyRepository.surveyCollectionDao: SurveyDao
    get() = surveyDao

/** Stores a new survey row (not sent yet) in its own transaction, off the caller's thread. */
suspend fun SurveyDao.insertSurvey(survey: SurveyCollection) {
    withContext(Dispatchers.IO) { SurveyWriteTask(this@insertSurvey, survey, 0).execute() }
}
