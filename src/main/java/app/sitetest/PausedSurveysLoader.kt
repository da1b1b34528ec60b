package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.PausedSurveysViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads surveys in the coroutine and publishes the result through detailFlow; the scope is not
 * used.
 */
class PausedSurveysLoader(
    val viewModel: PausedSurveysViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form passes a continuation too; it is not needed. */
    constructor(viewModel: PausedSurveysViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.detailFlow.value = viewModel.siteSurveyRepository.load()
    }
}
