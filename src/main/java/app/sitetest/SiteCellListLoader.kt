/*
 * Saves the current site survey through the view model, passing the context and false.
 */
package app.sitetest

import android.content.Context
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

class SiteCellListLoader(
    private val viewModel: SiteCellListScreenViewModel,
    private val context: Context,
) {
    suspend fun load() = viewModel.saveSiteSurvey(context, false)
}
