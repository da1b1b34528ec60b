package com.bralatro.surveyor.main.testing.sitetest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sitetest.PausedSurveysCoroutine
import app.sitetest.SiteCellMarker
import app.sitetest.SiteSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import survey.db.SiteDetails

/**
 * View model of the paused surveys list: the site surveys that were paused and not finished, as
 * the site repository holds them. They load when the view model is made.
 */
class PausedSurveysViewModel(
    siteSurveyRepository: SiteCellMarker
) : ViewModel() {

    /** The site repository, SiteSaver. */
    val siteSurveyRepository: SiteSaver = siteSurveyRepository as SiteSaver

    @JvmField val dispatcher = Dispatchers.IO

    /** The paused surveys; null until they are loaded. */
    val detailFlow = MutableStateFlow<List<SiteDetails>?>(null)

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = PausedSurveysCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
