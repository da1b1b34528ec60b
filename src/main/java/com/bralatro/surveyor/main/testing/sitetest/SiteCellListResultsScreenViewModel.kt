package com.bralatro.surveyor.main.testing.sitetest

import androidx.lifecycle.ViewModel
import app.measurement.Survey
import app.survey.TenancyDaoImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of a site survey's results list: the stored survey (survey_collection_table) with the
 * site and the cells tested in it. CellResultsRefreshCoroutine starts the watch on the survey
 * (app.sitetest.SurveyCollectionObserver) in this view model's scope and on [dispatcher]; it keeps
 * [survey] up to date until the view model is cleared.
 */
class SiteCellListResultsScreenViewModel(
    val surveyCollectionRepo: TenancyDaoImpl
) : ViewModel() {

    /** Where the stored survey is read and watched. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The survey being shown; null until it is read, and while no stored survey has the uid. */
    val survey = MutableStateFlow<Survey?>(null)
}
