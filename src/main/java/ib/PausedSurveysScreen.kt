/*
 * Lists the resumable site surveys from PausedSurveysViewModel's detail flow as cards, with a
 * centred spinner while that flow still holds null. The collected list is filtered before it is
 * shown. Each card shows the site name, the start time when one is set, and a count of tested
 * cells. A click builds a SavedSiteSurvey from the row's id and site name and hands it, with the
 * navigation supplier, to NetworkMapActionLambda's case 14.
 */
package ib

import app.compose.util.hiltViewModelOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.map3.NetworkMapActionLambda
import com.bralatro.surveyor.main.testing.sitetest.PausedSurveysViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import sitetest.SavedSiteSurvey
import java.text.DateFormat
import java.util.Date

/**
 * The site surveys left paused: each one, picked, is resumed on its site's cell list (the saved
 * survey's id goes along). A spinner shows until they are loaded.
 */
@Composable
fun PausedSurveysScreen(navigateAction: () -> NavController) {
    val model = hiltViewModelOf<PausedSurveysViewModel>()
    val surveys by model.detailFlow.collectAsState()
    // The delegated value is copied into a local so that the null check below smart-casts it; null
    // means not loaded yet, while an empty list still goes on to an empty LazyColumn.
    val paused = surveys
    if (paused == null) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
        }
        // Returning here leaves only the spinner in the composition until the flow emits a list.
        return
    }
    // Finished surveys are uploaded and removed; only those not completed can be resumed. The sites
    // the user added are kept in the same table but are sites, not surveys.
    val resumable = paused.filter { it.isCompleted != true && it.isNew != true && it.siteName != null }
    // isCompleted and isNew are nullable, so the != true tests keep rows where they are null.
    LazyColumn(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(resumable) { survey ->
            ElevatedCard(
                Modifier.fillMaxWidth().clickable {
                    // siteName is non-null here because the filter dropped rows without one.
                    NetworkMapActionLambda(navigateAction, 14, SavedSiteSurvey(survey.rowId, survey.siteName)).invoke()
                }
            ) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.site_test_site), style = MaterialTheme.typography.labelMedium)
                    // The elvis only satisfies the nullable type, since filtered rows always have
                    // a name.
                    Text(survey.siteName ?: "", style = MaterialTheme.typography.titleMedium)
                    val started = survey.startTime
                    if (started != null) {
                        // startTime is read as epoch milliseconds and formatted in the default
                        // locale's date-time style.
                        Text(DateFormat.getDateTimeInstance().format(Date(started)), style = MaterialTheme.typography.bodySmall)
                    }
                    // Counts the cells with at least one point, and a null cell list counts as
                    // none; for example, cells with points [p1, p2], [] and null give 1.
                    val tested = survey.cells.orEmpty().count { !it.points.isNullOrEmpty() }
                    Text("${stringResource(R.string.site_test_results_tested_cells)}: $tested", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
