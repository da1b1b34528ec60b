/*
 * Compose UI that runs one call test built from a custom test item and shows its configuration and
 * live results. TestResultScreen collects the view model's flows into state and maps the item to a
 * CallTest through TestScriptMapper. It starts the test once when the screen enters composition,
 * through executeTestWithPermissions, and swaps the displayed content as isTestRunning changes. A
 * back press during a run sets a flag instead of leaving, and a lambda that stops location
 * tracking and navigates up is handed on with it. The remaining composables add a default scroll
 * setup, a configuration card and a labelled button.
 */
package app.calltest

import android.app.Activity
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.testcollection.CallTest
import app.calltest.StartTestAction
import app.events.LocalEventsNotifier
import app.testscript.ui2.TestScriptMapper
import app.theme.LayoutDimens
import kotlin.time.DurationUnit
import androidx.compose.foundation.layout.spacedBy
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.call.CallTestResult
import com.bumptech.glide.n

/**
 * The empty onDispose means leaving composition does not stop the running test from here; any
 * stopping goes through the lambda passed at the call below the BackHandler or through the view
 * model.
 */
@Composable
fun TestResultScreen(
    testItem: CustomTestItem.CustomTestItemCall,
    navigateUp: () -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    fullScreen: Boolean = false,
    viewModel: ConfigResultViewModel = viewModel()
) {
    // Each flow is collected into Compose state, so a new emission recomposes the screen and every
    // read below sees the latest value.
    val servicePoints by viewModel.servicePointsFlow.collectAsState() as State<ServicePoint?>
    val callStartTime by viewModel.callStartTimeFlow.collectAsState() as State<Long?>
    val isTestRunning by viewModel.isTestRunning.collectAsState() as State<Boolean>
    val callState by viewModel.callStateFlow.collectAsState() as State<CallState>
    val callResult by viewModel.callResultFlow.collectAsState() as State<CallTestResult?>
    val signalStrength by viewModel.signalStrengthFlow.collectAsState() as State<Float>

    // Remembered across recompositions and starting false, this flag is set only by a back press
    // during a run and is read and cleared by the lambdas passed a few lines below.
    val showPermissionDialog = remember { kotlin.jvm.internal.k_2.u(false) }

    // Back handling is always enabled, so system back never skips this check: while running with
    // the flag false, the first back sets the flag; a second back, or any back when no test runs,
    // calls navigateUp.
    BackHandler(enabled = true, onBack = {
        if (isTestRunning && !showPermissionDialog.value) {
            showPermissionDialog.value = true
        } else {
            navigateUp()
        }
    })

    val context = LocalContext.current
    // The cast requires the application context to be a SurveyorApplication; any other application
    // class throws ClassCastException here.
    val locationTracker = (context.applicationContext as SurveyorApplication).locationTracker
    // The mapper gets a one-element array and only its first test is used; this is recomputed on
    // every recomposition and throws if that test is not a CallTest.
    val testRequest = TestScriptMapper.toTestPlan(arrayOf(testItem)).tests[0] as CallTest

    // The result callback turns the activity result into a Boolean: true only for RESULT_OK, so a
    // cancelled or failed result gives false.
    val permissionsLauncher = com.google.crypto.tink.internal.u_2.m0(
        ActivityResultContracts.StartActivityForResult()
    ) { res ->
        com.google.crypto.tink.internal.u_2.v0(viewModel.permissionGranted, res.resultCode == Activity.RESULT_OK)
    }

    // The three lambdas read the flag, clear it, and stop the location tracker before calling
    // navigateUp.
    com.bumptech.glide.d_2.m(
        { showPermissionDialog.value },
        { showPermissionDialog.value = false },
        {
            locationTracker.stop()
            navigateUp()
        }
    )

    // Runs during composition, so the dialog is cleared on every recomposition while no test is
    // running.
    if (!isTestRunning) {
        showPermissionDialog.value = false
    }

    val eventsNotifier = LocalEventsNotifier.current

    // Keyed on Unit, the effect runs executeTestWithPermissions once per entry into composition,
    // not on each recomposition.
    DisposableEffect(Unit) {
        viewModel.executeTestWithPermissions(
            context,
            locationTracker,
            fullScreen,
            permissionsLauncher,
            eventsNotifier,
            navigateUp,
            testRequest
        )
        onDispose { }
    }
    LaunchedEffect(isTestRunning) {
        Log.d("TestResultScreen", "isTestRunning=$isTestRunning, fullScreen=$fullScreen")
    }
    Column(
        modifier = androidx.compose.foundation.layout.a_2.E(modifier.padding(LayoutDimens.paddingLarge)),
        verticalArrangement = Arrangement.spacedBy(LayoutDimens.paddingMedium)
    ) {
        // The content lambda uses its own running parameter rather than the outer state, so
        // outgoing content keeps its old value during the transition.
        AnimatedContent(targetState = isTestRunning, label = "Finished config/result swapper") { running ->
            CallContentAnimator(running, servicePoints, testItem)
        }
        com.bumptech.glide.d_2.h(Modifier.fillMaxWidth()) {
            CallResultGetter(callResult, signalStrength, callState, context, callStartTime, isTestRunning, viewModel)
        }
        com.bumptech.glide.c_2.n(Modifier, { signalStrength }, { isTestRunning })
        // In full-screen mode no start button is shown, so the test starts only from the effect
        // above; otherwise the button reruns startTest with the same request and tracker.
        if (!fullScreen) {
            StartTestAction({ isTestRunning }) {
                viewModel.startTest(context, testRequest, locationTracker)
            }
        }
    }
}

@Composable
fun TestResultScreenWithDefaults(
    testItem: CustomTestItem.CustomTestItemCall,
    navigateUp: () -> Unit,
    fullScreen: Boolean = false,
    viewModel: ConfigResultViewModel = viewModel()
) {
    // The same remembered scroll state is passed both as the parameter and inside the
    // verticalScroll modifier, so both refer to one scroll position that survives recomposition.
    val scrollState = rememberScrollState()
    TestResultScreen(testItem, navigateUp, scrollState, Modifier.verticalScroll(scrollState), fullScreen = fullScreen, viewModel = viewModel)
}

/**
 * Both columns take weight 1f, so duration and phone number each get half the row.
 */
@Composable
fun TestItemCard(call: CustomTestItem.CustomTestItemCall) {
    com.bumptech.glide.d_2.h(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.configuration),
            modifier = Modifier.padding(top = LayoutDimens.paddingLarge).padding(horizontal = LayoutDimens.paddingLarge),
            style = MaterialTheme.typography.titleMedium
        )
        Row(
            modifier = androidx.compose.foundation.layout.d_2.h(
                Modifier.padding(horizontal = LayoutDimens.paddingLarge).padding(bottom = LayoutDimens.paddingLarge)
            ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.duration), style = MaterialTheme.typography.labelMedium)
                val duration = call.duration
                // Show the duration in its largest non-zero unit, seconds with two decimals
                val durationText = duration?.toComponents { days, hours, minutes, _, _ ->
                    when {
                        // With zero decimals the fraction is dropped: 2 days 5 hours shows as 2d,
                        // while 45 seconds falls to the last branch and shows as 45.00s.
                        days > 0L -> duration.toString(DurationUnit.DAYS)
                        hours > 0 -> duration.toString(DurationUnit.HOURS)
                        minutes > 0 -> duration.toString(DurationUnit.MINUTES)
                        else -> duration.toString(DurationUnit.SECONDS, 2)
                    }
                }
                // A null duration skips toComponents, leaving durationText null, so the
                // placeholder string is shown.
                Text(
                    text = durationText ?: stringResource(R.string.test_result_placeholder),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.phone_number), style = MaterialTheme.typography.labelMedium)
                // A null phone number shows the same placeholder as a missing duration.
                Text(text = call.phoneNumber ?: stringResource(R.string.test_result_placeholder),
                    style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * The onClick lambda is passed straight to TextButton, so the caller decides what the button does.
 */
@Composable
fun TestResultActionButton(onClick: () -> Unit, label: String) {
    com.bumptech.glide.d_2.h(Modifier.fillMaxWidth()) {
        TextButton(onClick = onClick) {
            Text(
                text = label,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/** Whether the part that [state] flags is shown (the state holds a Boolean); the finish logging reads it. */
fun isShown(state: State<*>): Boolean = state.value as Boolean
