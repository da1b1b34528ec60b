package app.survey

/**
 * The survey collection repository under the name the view-model wiring casts binding 25 to: the
 * map and test screens' [survey.SurveyCollectionRepository] and the results screen's
 * [SurveyCollectionQueries] in one. survey.SurveyCollectionRepositoryImpl implements it.
 */
interface TenancyDaoImpl : survey.SurveyCollectionRepository, SurveyCollectionQueries
