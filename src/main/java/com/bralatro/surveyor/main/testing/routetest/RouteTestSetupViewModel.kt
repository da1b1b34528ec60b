/*
 * Backs the route test setup screen. It offers two script lists, from remote route-test settings
 * and from stored custom scripts, both as state flows. It holds the chosen script and the route
 * name, and navigates to the execution route. startTest first checks that the selected script's
 * text parses. A failure reports an event, logs it and skips navigation. continueSetup runs
 * startTest only when the name is not blank.
 */
package com.bralatro.surveyor.main.testing.routetest

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.events.EventsNotifier
import app.remotesettings.RemoteSettingsRepository
import app.remotesettings.RemoteSettingsRepositoryImpl
import app.route.RouteDirectionsExecution
import app.testscript.StorageWrapper
import app.testscript.parsing.TestScriptParser
import app.testscript.ui.ScriptServiceProvider
import app.testscript.ui.TestScriptModel
import com.bralatro.supportlib.tools.BralatroTools
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.testscript.parsing.parse
import chart.ChartItem

class RouteTestSetupViewModel(
    customTestScriptsRepo: ScriptServiceProvider,
    remoteSettingsRepo: RemoteSettingsRepository,
    private val eventsNotifier: EventsNotifier
) : ViewModel() {

    /**
     * Starts as an empty list until settings emit, and keeps the upstream running for five seconds
     * after the last collector leaves.
     */
    val parsedScripts = (remoteSettingsRepo as RemoteSettingsRepositoryImpl).routeTestSettings
        .map { it.testScripts }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Each emission of stored scripts is copied into a List for the screen.
     */
    val customScripts = (customTestScriptsRepo as StorageWrapper).scripts
        .map { it.toList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Null means no script; startTest then navigates to the plain route with no testScript
     * parameter.
     */
    val selectedScript = MutableStateFlow<TestScriptModel?>(null)
    val baseRoute = mutableStateOf("")
    val isReady = mutableStateOf(true)
    /** The same state, as the name's edit (q_2 kind 26) sets it: an edit clears the blank-name error. */
    val inputChanged = isReady

    val eventChannel = Channel<ChartItem>()
    val eventFlow = eventChannel.receiveAsFlow()

    fun reportParseError(e: Exception) {
        eventsNotifier.notifyEvent(
            "Invalid Script",
            "Failed to parse test script. Please try another script"
        )
        BralatroTools.logError(
            "RouteTestSetupViewModel",
            "Failed to parse test script. $e"
        )
    }

    fun startTest(navController: () -> NavController) {
        val scriptText = selectedScript.value?.scriptText
        // Null or empty script text skips parsing, so such a script still navigates.
        if (!scriptText.isNullOrEmpty()) {
            try {
                // The parse result is discarded; only whether parsing throws matters here.
                TestScriptParser().parse(scriptText.byteInputStream())
            } catch (e: Exception) {
                reportParseError(e)
                return
            }
        }

        selectedScript.value?.let {
            // The selected model's string form is appended as the testScript query parameter.
            navController().navigate(
                "${RouteDirectionsExecution.routeDirection(
                    baseRoute.value
                )}?testScript=$it"
            ) {
                // Keeps a second copy of the destination from being stacked if it is already on
                // top.
                launchSingleTop = true
            }
		} ?: run {
            navController().navigate(
                RouteDirectionsExecution.routeDirection(baseRoute.value)
            ) {
                launchSingleTop = true
            }
		}

    }

    /**
     * Goes on to start the test once the activity asked for (a permission or setting) came back OK. A name gone
     * meanwhile (the screen made anew after Android stopped the app) is asked for again, as Start asks for it.
     */
    fun continueSetup(navController: () -> Any?) {
        // A blank name such as "  " sets isReady to false, and nothing is started.
        isReady.value = baseRoute.value.isNotBlank()
        if (isReady.value) startTest { navController() as NavController }
    }
}
