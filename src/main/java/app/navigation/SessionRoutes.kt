package app.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.history.HistoryScreen
import app.history.TestResultScreen
import app.map.sites.MapClickEvent
import app.measurement.Survey
import app.session.SessionTimeRange
import app.testing2.TestDirectionsKt
import com.bralatro.testinglib.TestResult
import com.bumptech.glide.e_2
import com.google.crypto.tink.internal.u_2

// The history and session destinations of RouteContent and ScreenRenderer. Their screens stand
// under the minified holders u_2 (h: the history) and e_2 (k: one test's result); these
// extensions of the holders draw them from the program's own screens in app.history.

/** The routes of the session destinations. */
object SessionRoutes {
    /** A session's details (RouteContent index 8); its arguments as the destination reads them. */
    const val DETAILS = "session_map_directions_details/{session_start}/{session_end}/{is_current_session}"

    fun details(start: Long, end: Long, isCurrent: Boolean) = "session_map_directions_details/$start/$end/$isCurrent"

    /** A session on the map (RouteContent index 9), as the maps' session list opens it. */
    fun map(start: Long, end: Long, isCurrent: Boolean) = "session_map_directions_map/$start/$end/$isCurrent"

    /** The live map's test list of the running session (RouteContent index 2). */
    const val LIVE_MAP_TEST_RESULTS = "live_map_directions_test_results/{session_start}/{session_end}"

    fun liveMapTestResults(start: Long, end: Long) = "live_map_directions_test_results/$start/$end"

    /**
     * Opens a saved survey of the history on its result screen: a route or site survey by its uid,
     * a building (floor) survey by its floor's building, as the building result reads the building's floors.
     */
    fun openSurvey(navController: NavController, survey: Survey) {
        when (survey.type) {
            // As a tap on the map opens them (navigateFromMapClick).
            "route", "site" -> TestDirectionsKt.navigateFromMapClick(navController, MapClickEvent(survey.type, survey.uid))
            "floor", "building" -> navController.navigate(
                "building_directions_building_result/" + Uri.encode(survey.floor?.building?.id) +
                    (survey.floor?.building?.name?.let { "?name=" + Uri.encode(it) } ?: "")
            )
        }
    }
}

/**
 * The history (RouteContent index 6): the recorded sessions and the saved surveys. A session
 * opens through [onRoute] (the session and whether it is the current one), a survey through
 * [onCallback].
 */
@Composable
fun u_2.h(onRoute: (SessionTimeRange, Boolean) -> Unit, onCallback: (Survey) -> Unit) {
    HistoryScreen(onRoute, onCallback)
}

/** One stored test's result opened by its uid (RouteContent index 20, the route testResult/{testUid}). */
@Composable
fun e_2.k(navigateAction: () -> NavController, testUid: String) {
    TestResultScreen(testUid, null, onDone = { navigateAction().navigateUp() })
}

/**
 * One test's result handed over through the saved state (ScreenRenderer index 8): its uid and the
 * result itself, which may be null (then it is read by the uid); [onNavigate] leaves the screen.
 */
@Composable
fun e_2.k(onNavigate: () -> Unit, uid: String, testResult: TestResult?) {
    TestResultScreen(uid, testResult, onDone = onNavigate)
}

/**
 * A session-opening step that a screen runs with the session it picked (merged case class; [index]
 * says which). Indices 0 and 1, the live map's test list button: the running session's tests,
 * from its start (a session, or its start time) to [second] (now). Index 2, the history's session
 * row: the session's details, with its start, end and whether it is the current session.
 */
class RouteCallback(
    private val navigateAction: () -> NavController,
    private val index: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(session: Any?, second: Any?) {
        when (index) {
            0, 1 -> {
                val start = (session as? SessionTimeRange)?.startTime ?: (session as Number).toLong()
                navigateAction().navigate(SessionRoutes.liveMapTestResults(start, (second as Number).toLong()))
            }
            2 -> {
                val range = session as SessionTimeRange
                navigateAction().navigate(SessionRoutes.details(range.startTime, range.endTime, second as Boolean))
            }
            else -> throw IllegalArgumentException("unknown session step $index")
        }
    }
}
