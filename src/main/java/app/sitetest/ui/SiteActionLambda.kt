/*
 * Runs one of four actions chosen by kind, with the values it needs held as untyped properties and
 * cast back inside perform. Kind 0 passes new parameters to a SitePopup, kind 1 submits a trimmed
 * address, kind 2 (built by the secondary constructor) checks the route test setup and starts the
 * test, and any higher kind opens a site's cell list or shows a message. What target, callback,
 * arg, context and extra hold depends on kind, so callers must pass them in the order perform
 * casts them; a wrong order only fails with ClassCastException when the action runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.sitetest.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.unit.LayoutDirection
import app.base.FirebaseEventLogger
import app.events.EventsNotifier
import app.firebase.CrashlyticsComponent
import app.floor.FloorModel
import app.serializers.DetailedSite
import app.navigation.graphs.NavGraphBuilderLambda
import app.routetest.ResetTestStateAction
import app.testscript.parsing.TestScriptParser
import com.google.crypto.tink.internal.u_2
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.testing.routetest.RouteTestSetupViewModel
import com.bralatro.surveyor.main.testing.sitetest.SiteMapScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import java.io.ByteArrayInputStream
import app.testscript.parsing.parse
import j4.r

/**
 * Function0 shared by several actions; [kind] picks the action and the other
 * properties hold the values it captured.
 */
class SiteActionLambda(
    private val target: Any?,
    private val callback: Any?,
    private val arg: Any?,
    private val context: Any?,
    private val extra: Any?,
    private val kind: Int
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Creates the action that validates the route test setup and starts the test.
     */
    constructor(viewModel: RouteTestSetupViewModel, routeTestNavigator: k1_2?, context: Context, onStartTest: kotlin.jvm.functions.Function0<*>, requestDiallerPermissionLauncher: c.l_2) : this(viewModel, onStartTest, routeTestNavigator, context, requestDiallerPermissionLauncher, 2)

    /**
     * Every branch returns Unit, including the early returns inside kind 2.
     */
    override fun invoke() {
        return perform()
    }

    private fun perform() {
        // Each branch reads the five untyped properties as different types, so this mapping must
        // match the constructor call that built the instance.
        when (kind) {
            0 -> {
                (target as SitePopup).updateParameters(callback as kotlin.jvm.functions.Function0<*>, arg as NavTransition, context as String, extra as LayoutDirection)
            }
            1 -> {
                val addressInput = arg as MutableState<String>
                val isBlank = addressInput.value.isBlank()
                val isCellLoading = context as MutableState<Boolean>
                // A blank address, empty or whitespace only, sets the flag in context to true and
                // submits nothing.
                if (isBlank) {
                    isCellLoading.value = true
                } else {
                    val cellLoadSettings = false
                    isCellLoading.value = cellLoadSettings
                    // The address is trimmed before it is stored and before it is submitted, so
                    // the state and the call to target see the same text; for example "  B12 "
                    // becomes "B12".
                    addressInput.value = addressInput.value.trim().toString()
                    (target as (FloorModel, String) -> Any?).invoke(callback as FloorModel, addressInput.value)
                    (extra as MutableState<Boolean>).value = cellLoadSettings
                }
            }
            2 -> {
                val testSetupViewModel = target as RouteTestSetupViewModel
                val baseRoute = testSetupViewModel.baseRoute.value
                // The setup is ready only when baseRoute is non-null and not blank; for example
                // null or "   " gives false.
                val isDefinedActionListener = !(baseRoute == null || baseRoute.isBlank())
                testSetupViewModel.isReady.value = isDefinedActionListener
                if (!isDefinedActionListener) {
                    // When the setup is not ready, a ResetTestStateAction for this view model goes
                    // to fc.b1_2.K and no test starts, because the next block runs only when the
                    // setup is ready.
                    fc.b1_2.K(si.f_2.L(testSetupViewModel), pk.g0_2.a, 0, ResetTestStateAction(testSetupViewModel, null), 2)
                }
                if (isDefinedActionListener) {
                    val keyboardHandling = arg as k1_2?
                    // Hides the software keyboard
                    keyboardHandling?.hide()
                    val onStartTest = context as Context
                    // If u_2.Y returns true for this context, the test starts at once and the
                    // script is never parsed.
                    val hasDefaultDialler = u_2.Y(onStartTest)
                    val startTestAction = callback as () -> androidx.navigation.NavController
                    if (hasDefaultDialler) {
                        testSetupViewModel.startTest(startTestAction)
                    } else {
                        val requestDiallerPermissionLauncher = extra as c.l_2
                        val selectedTestScript = testSetupViewModel.selectedScript.value
                        val testScriptContents = selectedTestScript?.scriptText
                        // The selected script is parsed from its UTF-8 bytes. A parse exception is
                        // reported to the view model and gives null rather than propagating.
                        val testScript = if (testScriptContents != null && testScriptContents.isNotEmpty()) {
                            try {
                                val parser = TestScriptParser()
                                testScriptContents.toByteArray(Charsets.UTF_8).let { bytes ->
                                    parser.parse(ByteArrayInputStream(bytes))
                                }
                            } catch (e: Exception) {
                                testSetupViewModel.reportParseError(e)
                                null
                            }
                        } else null

                        // There are three outcomes: no script text starts the test with no dialler
                        // check, a script that failed to parse stops here, and a parsed script
                        // goes to requestDiallerPermission.
                        when {
                            testScriptContents.isNullOrEmpty() -> testSetupViewModel.startTest(startTestAction)
                            testScript == null -> return
                            else -> {
                                // A true result starts the test, false only logs, and any other
                                // result returns without starting.
                                when (CrashlyticsComponent.requestDiallerPermission(onStartTest, requestDiallerPermissionLauncher, testScript, onStartTest.resources.getString(R.string.dialler_missing_message))) {
                                    true -> testSetupViewModel.startTest(startTestAction)
                                    false -> {
                                        BralatroTools.log("RouteTestSetupViewModel", "Not performing test script, we do not have default dialler")
                                    }
                                    else -> return
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // The site survey opens only when the view model reports speed and call tests;
                // otherwise a missing-config message built from extra's string resources is shown.
                if ((target as SiteMapScreenViewModel).hasSpeedAndCallTests()) {
                    FirebaseEventLogger.logEvent("connected_site_survey_started")
                    val navController = (callback as kotlin.jvm.functions.Function0<*>).invoke() as j4.j0_2
                    val selectedDetailedSite = arg as DetailedSite?
                    val safePreset: String = selectedDetailedSite?.siteId!!
                    val encodedPreset = Uri.encode(safePreset)
                    // The route is built from the encoded site id, so an id with reserved
                    // characters stays one path segment; for example id "A 1" gives
                    // "site_directions_cell_list/A%201".
                    val route = "site_directions_cell_list" + "/" + encodedPreset
                    // The route and the cell list options from NavGraphBuilderLambda are passed to
                    // r on the controller that the callback returned.
                    navController.r(route, NavGraphBuilderLambda.cellListNavOptions)
                } else {
                    val eventsNotifier = context as EventsNotifier
                    eventsNotifier.show((extra as Context).getString(R.string.site_missing_config_title), (extra as Context).getString(R.string.site_missing_config))
                }
            }
        }
    }

}
