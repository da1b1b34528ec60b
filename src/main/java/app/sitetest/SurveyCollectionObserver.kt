package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellListResultsScreenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import survey.SurveyCollectionRepositoryImpl

/**
 * Watches the stored survey [surveyUid] for the results list (as CellResultsRefreshCoroutine
 * launches it): each time survey_collection_table changes, the survey with that uid (or null when
 * there is none) goes to the view model's survey state. It runs until its scope is cancelled.
 */
class SurveyCollectionObserver(
    private val model: SiteCellListResultsScreenViewModel,
    private val surveyUid: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The wiring builds binding 25 as the survey collection repository's implementation, which
        // holds the decoded surveys (as the surveys history reads them too).
        (model.surveyCollectionRepo as SurveyCollectionRepositoryImpl).surveysFlow
            .map { surveys -> surveys.find { it.uid == surveyUid } }
            .distinctUntilChanged()
            .collect { model.survey.value = it }
    }
}
