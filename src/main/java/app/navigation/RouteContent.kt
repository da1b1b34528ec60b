/*
 * Renders the body of one navigation destination, chosen by an integer route index that is fixed
 * when the object is built. On each call, invoke first sets the shared top-bar title and menu
 * visibility through composition locals. It then reads the destination's arguments from the
 * back-stack entry and passes them, with the NavController supplier, to that screen's composable.
 * Callback objects given to screens are wrapped in remember, so they survive recomposition, and
 * each wrapper gets its own integer tag. Most routes read entry.arguments, but route 22 reads its
 * Building from the previous entry's savedStateHandle.
 */
package app.navigation

import android.content.Context
import android.os.Build
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.crypto.tink.internal.u_2
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.testcollection.GalreNiaTest
import app.compose.util.AccountSettingsScreen
import app.compose.util.AddFloorLevelScreen
import app.compose.util.navigationCallback
import de.LocalAlertDialog
import de.LocalTopBarMenu
import de.LocalTopBarTitle
import fc.TestResultsScreen
import speedtest.ui.NavigationAction
import speedtest.ui.stringResource
import ib.PausedSurveysScreen
import ib.SessionDetailsScreen
import ib.SiteSurveyCellScreen
import speedtest.ui2.DebugSettingsScreen
import speedtest.ui2.RouteTestsScreen
import ma.liveMapViewModel
import app.session.SessionTimeRange
import app.testing2.ActionLambda
import app.testscript.ui.TestScriptModel
import testscript.creation.ui.CustomTestsScreen
import app.cellinfo.formatSessionDate
import app.cellinfo.formatSessionPeriod
import pk.CustomTestTypesScreen
import app.core2.GalreNiaTestScreen
import app.floor.Building
import app.helpers.navigationHandler
import com.bumptech.glide.n
import com.bumptech.glide.u
import com.bumptech.glide.X
import com.bumptech.glide.V
import com.bumptech.glide.c0
import com.bumptech.glide.e0
import com.bumptech.glide.n0

/**
 * Content of the animated navigation destinations, selected by the route index.
 */
class RouteContent(
    private val navigateAction: () -> NavController,
    private val routeIndex: Int
) {

    /**
     * The deprecation suppression covers the untyped Bundle.getParcelable calls used on devices
     * below API 33.
     */
    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Because routeIndex never changes for an instance, this when takes the same branch on
        // every recomposition. Only the arguments and composition locals vary between calls.
        when (routeIndex) {
            0 -> {
                // Route 0 reads the tutorial-completed flag from the global private preferences
                // file on every recomposition. If the key has never been written, the flag
                // defaults to false.
                val context = LocalContext.current
                LocalTopBarTitle.current.clearTitle()
                LocalTopBarMenu.current.setMenuVisible(true)
                val model: LiveMapViewModel = liveMapViewModel(
                    context.getSharedPreferences(
                        context.getString(R.string.preference_file_key_global),
                        Context.MODE_PRIVATE
                    ).getBoolean(context.getString(R.string.tutorial_live_map_completed_key), false)
                )
                // These tags (0, 15, 5) differ from the ones route 1 uses (1, 16, 6), so the two
                // live-map routes hand e_2.n distinct callback objects even though they share the
                // same model factory.
                val onRoute = remember(navigateAction) { RouteCallback(navigateAction, 0) }
                val onAction = remember(navigateAction) { NavigationAction(navigateAction, 15) }
                val onCallback = remember(navigateAction) { navigationCallback(navigateAction, 5) }
                e_2.n(model, onRoute, onAction, onCallback)
            }

            1 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.tutorial_setting_launch_live_map_tutorial))
                LocalTopBarMenu.current.setMenuVisible(true)
                // Route 1 ignores the stored tutorial flag and always passes false. It also passes
                // an extra true to e_2.n, which route 0 leaves at its default.
                val model: LiveMapViewModel = liveMapViewModel(false)
                val onRoute = remember(navigateAction) { RouteCallback(navigateAction, 1) }
                val onAction = remember(navigateAction) { NavigationAction(navigateAction, 16) }
                val onCallback = remember(navigateAction) { navigationCallback(navigateAction, 6) }
                e_2.n(model, onRoute, onAction, onCallback, true)
            }

            2 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_results_title))
                LocalTopBarMenu.current.setMenuVisible(false)
                val args = entry.arguments
                // With no argument bundle, nothing is drawn below the top bar, although the title
                // and menu have already been set. Bundle.getLong returns 0 for a missing key, so
                // an absent session_end yields end = 0.
                if (args != null) {
                    val start = args.getLong("session_start")
                    val end = args.getLong("session_end")
                    val onTestClick = remember(navigateAction) { navigationCallback(navigateAction, 7) }
                    TestResultsScreen(start, end, onTestClick = onTestClick)
                }
            }

            3 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_list_title_route))
                LocalTopBarMenu.current.setMenuVisible(false)
                RouteTestsScreen(navigateAction)
            }

            4 -> {
                LocalTopBarTitle.current.clearTitle()
                LocalTopBarMenu.current.setMenuVisible(false)
                // routeTestName is required here. A missing bundle or key throws a
                // NullPointerException before the screen is built.
                val testName = entry.arguments!!.getString("routeTestName")!!
                val args = entry.arguments
                val testScript = if (args != null) {
                    // From API 33 the typed getParcelable is used. Older devices use the untyped
                    // call with a safe cast, so a value of another class gives null instead of a
                    // ClassCastException.
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable("testScript", TestScriptModel::class.java)
                    } else {
                        args.getParcelable("testScript") as? TestScriptModel
                    }
                } else {
                    null
                }
                c_2.X(testName, testScript, navigateAction)
            }

            5 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_list_title_route))
                LocalTopBarMenu.current.setMenuVisible(false)
                // uid is required, and its absence throws a NullPointerException during
                // composition.
                c_2.V(navigateAction, entry.arguments!!.getString("uid")!!)
            }

            6 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.history))
                LocalTopBarMenu.current.setMenuVisible(false)
                val onRoute = remember(navigateAction) { RouteCallback(navigateAction, 2) }
                val onCallback = remember(navigateAction) { navigationCallback(navigateAction, 9) }
                u_2.h(onRoute, onCallback)
            }

            7 -> {
                // Route 7 matches route 2 except for the callback tag (10 instead of 7), which
                // lets the two result screens be told apart by their click callback.
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_results_title))
                LocalTopBarMenu.current.setMenuVisible(false)
                val args = entry.arguments
                if (args != null) {
                    val start = args.getLong("session_start")
                    val end = args.getLong("session_end")
                    val onTestClick = remember(navigateAction) { navigationCallback(navigateAction, 10) }
                    TestResultsScreen(start, end, onTestClick = onTestClick)
                }
            }

            8 -> {
                // Route 8 requires its bundle. isCurrent defaults to false when is_current_session
                // is absent, and it is passed to formatSessionPeriod as well as to the screen.
                val args = entry.arguments!!
                val start = args.getLong("session_start")
                val end = args.getLong("session_end")
                val isCurrent = args.getBoolean("is_current_session")
                LocalTopBarTitle.current.setTitle(
                    formatSessionDate(start, false) + " " + formatSessionPeriod(start, end, isCurrent)
                )
                LocalTopBarMenu.current.setMenuVisible(false)
                // Also keyed on start and end, so opening another session's details gives an
                // action for that session's range (ActionLambda 0: the session
                // being recorded, index 0, runs until now).
                val onShowMap = remember(navigateAction, start, end, isCurrent) {
                    ActionLambda(navigateAction, SessionTimeRange(start, end), if (isCurrent) 0 else 1, 0)
                }
                // Unlike onShowMap, these two callbacks are keyed only on navigateAction, so they
                // are reused unchanged when a different session is opened in the same composition.
                val onTestClick = remember(navigateAction) { navigationCallback(navigateAction, 11) }
                val onAction = remember(navigateAction) { NavigationAction(navigateAction, 17) }
                SessionDetailsScreen(onShowMap, start, end, onTestClick, onAction, isCurrent)
            }

            9 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.tutorial_setting_launch_sessions_map_tutorial))
                LocalTopBarMenu.current.setMenuVisible(false)
                val args = entry.arguments!!
                val start = args.getLong("session_start")
                val end = args.getLong("session_end")
                val isCurrent = args.getBoolean("is_current_session")
                // The session map receives the range from the arguments here. Route 10 reaches the
                // same call with all three values null.
                e_2.u(navigateAction, start, end, isCurrent)
            }

            10 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.tutorial_setting_launch_sessions_map_tutorial))
                LocalTopBarMenu.current.setMenuVisible(false)
                // No session range is supplied: start, end and the current-session flag are all
                // passed as null.
                e_2.u(navigateAction, null, null, null)
            }

            11 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.account_settings))
                LocalTopBarMenu.current.setMenuVisible(true)
                AccountSettingsScreen(navigateAction)
            }

            12 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.debug_settings))
                LocalTopBarMenu.current.setMenuVisible(true)
                DebugSettingsScreen(navigateAction)
            }

            13 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.contact_support_title))
                LocalTopBarMenu.current.setMenuVisible(true)
                // Routes 13 and 19 call the same c_2.n0. They differ only in the top bar, where
                // route 19 clears the title instead of setting it.
                c_2.n0(navigateAction)
            }

            14 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.site_paused_surveys))
                LocalTopBarMenu.current.setMenuVisible(false)
                PausedSurveysScreen(navigateAction)
            }

            15 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.site_add_new_title))
                LocalTopBarMenu.current.setMenuVisible(false)
                val onCallback = remember(navigateAction) { navigationCallback(navigateAction, 13) }
                // Route 15 passes only a callback with tag 13 and does not pass the NavController
                // supplier directly.
                c_2.c0(onCallback)
            }

            16 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.site_survey_title))
                LocalTopBarMenu.current.setMenuVisible(false)
                d_2.u(navigateAction)
            }

            17 -> {
                val args = entry.arguments
                // Unlike routes 2, 7 and 25, the title and menu here are updated only when
                // arguments are present. siteId is required, and savedSurveyId falls back to 0
                // when missing.
                if (args != null) {
                    LocalTopBarTitle.current.setTitle(stringResource(R.string.site_survey_title))
                    LocalTopBarMenu.current.setMenuVisible(false)
                    val siteId = args.getString("siteId")!!
                    c_2.e0(navigateAction, siteId, args.getLong("savedSurveyId"))
                }
            }

            18 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.site_survey_title))
                LocalTopBarMenu.current.setMenuVisible(false)
                // surveyId and cellId must be present, or a NullPointerException is thrown.
                // imgPath may be null and is passed through unchanged.
                val surveyId = entry.arguments?.getLong("surveyId")!!
                val cellId = entry.arguments?.getString("cellId")!!
                val imgPath = entry.arguments?.getString("imgPath")
                SiteSurveyCellScreen(navigateAction, surveyId, cellId, imgPath)
            }

            19 -> {
                LocalTopBarTitle.current.clearTitle()
                LocalTopBarMenu.current.setMenuVisible(true)
                c_2.n0(navigateAction)
            }

            20 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_results_title))
                LocalTopBarMenu.current.setMenuVisible(false)
                // testUid is mandatory for this result screen.
                val testUid = entry.arguments!!.getString("testUid")!!
                e_2.k(navigateAction, testUid)
            }

            21 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_list_title_data_experience))
                LocalTopBarMenu.current.setMenuVisible(false)
                // The same API-level split as route 4 applies, but it reads a GalreNiaTest. A
                // missing or mistyped parcel reaches GalreNiaTestScreen as null.
                val testScript: GalreNiaTest? = if (Build.VERSION.SDK_INT >= 33) {
                    entry.arguments!!.getParcelable("testScript", GalreNiaTest::class.java)
                } else {
                    entry.arguments!!.getParcelable("testScript") as? GalreNiaTest
                }
                // navigationHandler tag 4 is used here, while route 22 uses tag 12 for its back
                // handler.
                val onBack = remember(navigateAction) { navigationHandler(navigateAction, 4) }
                GalreNiaTestScreen(testScript, onBack)
            }

            22 -> {
                // The building to extend is handed over by the previous destination.
                val savedStateHandle = remember(entry) {
                    // Keying on entry means the previous entry's handle is looked up once per
                    // visit, not on every recomposition. If there is no previous entry, the result
                    // is null and the error branch runs.
                    navigateAction().previousBackStackEntry?.savedStateHandle
                }
                val building = savedStateHandle?.get<Building>("building")
                if (savedStateHandle != null && building != null) {
                    // Once a building is found, existingFloorCount is assumed to be stored
                    // alongside it. A missing count throws a NullPointerException.
                    val existingFloorCount = savedStateHandle.get<Int>("existingFloorCount")!!
                    LocalTopBarTitle.current.setTitle(stringResource(R.string.building_test_add_floor_level))
                    LocalTopBarMenu.current.setMenuVisible(false)
                    val onBack = remember(navigateAction) { navigationHandler(navigateAction, 12) }
                    AddFloorLevelScreen(building, existingFloorCount, onBack)
                } else {
                    // The dialog and the pop run once per entry in an effect, not on every
                    // recomposition. The title and menu are not updated on this path.
                    val alertDialog = LocalAlertDialog.current
                    // The effect restarts only when entry changes, so the alert and pop happen
                    // once for this visit.
                    LaunchedEffect(entry) {
                        alertDialog.show("Error", "Failed to add floor!")
                        // Popping removes this destination, so the user returns to the screen that
                        // should have supplied the building.
                        navigateAction().popBackStack()
                    }
                }
            }

            23 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_list_title_custom_tests))
                LocalTopBarMenu.current.setMenuVisible(false)
                // creationTime arrives as a string and is parsed with toLong. For example, "42"
                // becomes 42L, and a non-numeric value throws NumberFormatException.
                val creationTime = entry.arguments!!.getString("creationTime")!!
                CustomTestsScreen(creationTime.toLong(), navigateAction)
            }

            24 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_list_title_custom_tests))
                LocalTopBarMenu.current.setMenuVisible(false)
                CustomTestTypesScreen(navigateAction)
            }

            25 -> {
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_results_title))
                LocalTopBarMenu.current.setMenuVisible(false)
                val args = entry.arguments
                if (args != null) {
                    val start = args.getLong("session_start")
                    val end = args.getLong("session_end")
                    // Route 25 repeats the results layout of routes 2 and 7 with callback tag 25.
                    val onTestClick = remember(navigateAction) { navigationCallback(navigateAction, 25) }
                    TestResultsScreen(start, end, onTestClick = onTestClick)
                }
            }

            else -> {
                // Any index outside 0..25 lands here and opens the custom tests screen with a null
                // creation time, where route 23 passes a parsed value.
                LocalTopBarTitle.current.setTitle(stringResource(R.string.test_list_title_custom_tests))
                LocalTopBarMenu.current.setMenuVisible(false)
                CustomTestsScreen(null, navigateAction)
            }
        }
    }
}
