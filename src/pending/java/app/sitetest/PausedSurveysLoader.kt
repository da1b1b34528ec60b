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

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.detailFlow.value = viewModel.siteSurveyRepository.load()
    }
}
