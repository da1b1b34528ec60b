/*
 * Fills the site cell list view model in one of three ways: it resumes a stored survey, starts and
 * saves a new one, or reloads the survey that startTimeMillis already points to. A startTimeMillis
 * of -1 means nothing is loaded yet, and a startId of -1 means there is no survey to resume. On
 * resume it restores notes, category index and score. On a new survey it builds a SiteSurvey from
 * the site's coordinates and the current time, then saves it.
 */
package app.sitetest

import android.content.Context
import app.sitesurvey.SiteSurvey
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.timesyncapi.BralatroTime
import com.bralatro.surveyor.network.internet.speedtest.R

class SiteCellDataLoader(
    private val viewModel: SiteCellListScreenViewModel,
    private val startId: Long,
    private val surveyId: String,
    private val context: Context,
) {
    suspend fun load() {
        if (viewModel.startTimeMillis == -1L) {
            if (startId != -1L) {
                // Resume an existing survey
                viewModel.startTimeMillis = startId
                viewModel.siteListState.value = viewModel.surveySiteRepo.getSite(startId)
                val survey = viewModel.siteListState.value ?: return
                viewModel.notesState.value = survey.notes
                val category = survey.feedbackCategory
                viewModel.categoryIndexState.value = if (category != null) {
                    val categories = context.resources.getStringArray(R.array.site_test_feedback_categories)
                    // indexOf gives -1 when the stored category is not in the resource array,
                    // which is the same value used when there is no category.
                    categories.indexOf(category)
                } else {
                    -1
                }
                viewModel.scoreState.value = survey.score
                // A completed survey returns before its cells load, so cellsState keeps whatever
                // value it had before.
                if (survey.isCompleted == true) return
                viewModel.cellsState.value = viewModel.siteRepository.findSite(surveyId)?.cells
                return
            }
            // Start a new survey for the site
            viewModel.cellsState.value = viewModel.siteRepository.findSite(surveyId)?.cells
            viewModel.siteListState.value = SiteSurvey()
            viewModel.siteListState.value?.siteName = surveyId
            val site = viewModel.siteRepository.findSite(surveyId)
            viewModel.siteListState.value?.latitude = site?.latitude
            viewModel.siteListState.value?.longitude = site?.longitude
            viewModel.siteListState.value?.timestamp = BralatroTime.currentTimeMillis()
            val survey = viewModel.siteListState.value
            if (survey != null) {
                survey.isCompleted = false
                // After this, later calls skip to the final reload branch, unless rowId is -1.
                viewModel.startTimeMillis = survey.rowId
                viewModel.surveySiteRepo.save(survey)
            }
            return
        }
        // Reached on every call once startTimeMillis is set, and it refreshes the survey from
        // storage.
        viewModel.siteListState.value = viewModel.surveySiteRepo.getSite(viewModel.startTimeMillis)
    }
}
