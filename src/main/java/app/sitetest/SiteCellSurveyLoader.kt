/*
 * Loads the stored site survey with the given id and keeps it as the view model's siteDetails.
 */
package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel

class SiteCellSurveyLoader(
    private val viewModel: SiteCellTestScreenViewModel,
    private val surveyId: Long,
) {
    suspend fun load() {
        val site = viewModel.surveySiteRepo.getSite(surveyId)
        viewModel.siteDetails = site
    }
}
