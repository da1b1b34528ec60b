package app.history

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.hiltViewModelOf
import app.filter.SpeedTestHelper
import app.map.sites.MapPanelLambda
import app.measurement.Survey
import app.results.BuildingResultData
import app.results.DetailedTestResultData
import app.results.FailedResultData
import app.results.ResultData
import app.results.RouteTestResultData
import app.results.SiteTestResultData
import app.results.TestResultData
import app.session.SessionTimeRange
import app.session.TabIndicatorDraw
import app.session.TabRowContent
import app.ui.lambda.SwitchingLambda
import com.bralatro.surveyor.main.sessions.SessionsListViewModel
import com.bralatro.surveyor.main.sessions.surveys.SurveysHistoryViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.upload.UploadTestResult
import com.bralatro.testinglib.wait.WaitTestResult
import format.SurveyLabels
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import speedtest.mbps

// The history screens: the recorded sessions and the saved surveys (two tabs), and a session's
// test results list. The session and survey lists come from SessionsListViewModel and
// SurveysHistoryViewModel, which read session_table and survey_collection_table through Room.

/**
 * The history: a "Sessions" and a "Surveys" tab over a pager. A session row opens its details
 * through [onSessionClick] (the session, and whether it is the current one: the newest, first
 * row); a survey row opens the survey through [onSurveyClick].
 */
@Composable
fun HistoryScreen(
    onSessionClick: (SessionTimeRange, Boolean) -> Unit,
    onSurveyClick: (Survey) -> Unit,
    sessionsModel: SessionsListViewModel = hiltViewModelOf(),
    surveysModel: SurveysHistoryViewModel = hiltViewModelOf(),
) {
    val tabs: List<Pair<String, *>> = listOf("Sessions" to sessionsModel, "Surveys" to surveysModel)
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        // The indicator follows the pager as it scrolls between the tabs (TabIndicatorDraw).
        TabRow(selectedTabIndex = pagerState.currentPage, indicator = { TabIndicatorDraw(pagerState, 0).drawTabIndicator(it) }) {
            // Kind 0: one Tab per title; a click scrolls the pager to its page.
            TabRowContent(tabs, pagerState, scope, 0).drawTabs()
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            when (page) {
                0 -> SessionsList(sessionsModel, onSessionClick)
                else -> SurveysHistory(surveysModel, onSurveyClick)
            }
        }
    }
}

/**
 * The recorded sessions, newest first, as the session cards of the maps show them (start date and
 * how long it ran, the first one as ongoing). Nothing read yet shows a progress indicator, an
 * empty table "No sessions".
 */
@Composable
fun SessionsList(model: SessionsListViewModel, onSessionClick: (SessionTimeRange, Boolean) -> Unit) {
    val sessions by model.sessions.collectAsState(initial = null)
    val list = (sessions as List<*>?)?.filterIsInstance<SessionTimeRange>()
    when {
        list == null -> Placeholder { CircularProgressIndicator() }
        list.isEmpty() -> Placeholder { Text(stringResource(R.string.no_sessions)) }
        else -> LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(list) { index, session ->
                // Only the newest session is the one being recorded, as in the maps' session list.
                val isCurrent = index == 0
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .clickable { onSessionClick(session, isCurrent) }
                ) {
                    Column(Modifier.fillMaxWidth()) {
                        MapPanelLambda(session, index, 1)(this)
                    }
                }
            }
        }
    }
}

/**
 * The saved surveys with a search field: the list shows the surveys whose label holds the query
 * (any case), newest first; a row shows the survey's label, its type and when it started.
 */
@Composable
fun SurveysHistory(model: SurveysHistoryViewModel, onSurveyClick: (Survey) -> Unit) {
    val query by model.searchQuery.collectAsState()
    val searching by model.searchResults.collectAsState()
    val surveys by model.surveys.collectAsState()
    val list = (surveys as List<*>?)?.filterIsInstance<Survey>().orEmpty()
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query as String? ?: "",
            onValueChange = { model.searchQuery.value = it },
            label = { Text("Search") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        if (list.isEmpty()) {
            // The empty list lines: none found by the search, or none performed.
            LazyColumn(Modifier.fillMaxSize()) {
                item { (if (searching == true) SwitchingLambda.NO_RESULTS_ITEM else SwitchingLambda.NO_SURVEYS_ITEM)(this, currentComposer, 0) }
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(list) { _, survey ->
                    SurveyRow(survey) { onSurveyClick(survey) }
                }
            }
        }
    }
}

/** One saved survey: its label, its type and start. */
@Composable
fun SurveyRow(survey: Survey, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable(onClick = onClick)
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(SurveyLabels.label(survey), style = MaterialTheme.typography.titleMedium)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(survey.type ?: "", style = MaterialTheme.typography.bodyMedium)
                Text(survey.startTime?.let { formatTime(it) } ?: "", style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * A session's test results, newest first ([results] as CustomTestScriptResultsViewModel's
 * loadTestResults gives them, keyed by time): tests, and building, route and site surveys. A row
 * opens its result through [onTestClick]. Null shows a progress indicator, an empty map "No tests
 * in this session".
 */
@Composable
fun TestResultsList(results: Map<Long, ResultData>?, onTestClick: (ResultData) -> Unit, modifier: Modifier = Modifier) {
    when {
        results == null -> Placeholder(modifier) { CircularProgressIndicator() }
        results.isEmpty() -> Placeholder(modifier) { Text("No tests in this session") }
        else -> LazyColumn(modifier.fillMaxSize()) {
            itemsIndexed(results.entries.toList()) { _, entry ->
                val (title, detail) = describe(entry.value, LocalContext.current)
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .clickable { onTestClick(entry.value) }
                ) {
                    Column(Modifier.padding(12.dp)) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(title, style = MaterialTheme.typography.titleMedium)
                            Text(formatTime(entry.key), style = MaterialTheme.typography.bodyMedium)
                        }
                        if (detail.isNotEmpty()) Text(detail, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}

/** A result entry's title and one line of figures (a failed test's error in the words of [context]'s resources). */
fun describe(item: ResultData, context: Context): Pair<String, String> = when (item) {
    is TestResultData -> testName(item.testResult) to summary(item.testResult, context)
    is DetailedTestResultData -> testName(item.testResult) to summary(item.testResult, context)
    is BuildingResultData -> (item.buildingResultData.name ?: "Building") to "${item.buildingResultData.floorCount} floor(s)"
    is RouteTestResultData -> SurveyLabels.label(item.surveyData) to "Route survey"
    is SiteTestResultData -> SurveyLabels.label(item.surveyData) to "Site survey"
    is FailedResultData -> "Test" to "Failed"
    else -> item.javaClass.simpleName to ""
}

/** The kind of test a result comes from. */
fun testName(result: TestResult?): String = when (result) {
    is DownloadTestResult -> "Download"
    is UploadTestResult -> "Upload"
    is PingTestResult -> "Ping"
    is CallTestResult -> "Call"
    is WaitTestResult -> "Wait"
    is GalreNiaTestResult -> "Data experience"
    null -> "Test"
    else -> result.javaClass.simpleName
}

/** The main figure of a result: average speed, ping time or the call's duration; a failed test's error. */
fun summary(result: TestResult?, context: Context): String = when (result) {
    is DownloadTestResult -> result.errorCode?.let { error(it, context) } ?: mbps(result.avgSpeed)
    is UploadTestResult -> result.errorCode?.let { error(it, context) } ?: mbps(result.avgSpeed)
    is PingTestResult -> result.errorCode?.let { error(it, context) } ?: (result.pingTime?.let { "$it ms" } ?: "--")
    is CallTestResult -> result.errorCode?.let { error(it, context) } ?: (result.duration?.let { "$it ms" } ?: "--")
    else -> ""
}

/** A failed test's error as the running test words it (SpeedTestHelper), else its code. */
private fun error(code: String, context: Context) = SpeedTestHelper.errorToMessage(context, code) ?: "Error $code"

private fun formatTime(time: Long): String =
    SimpleDateFormat("d MMM yyyy, HH:mm", Locale.UK).format(Date(time))

@Composable
private fun Placeholder(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { content() }
}
