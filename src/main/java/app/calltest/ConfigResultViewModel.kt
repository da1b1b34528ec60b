package app.calltest

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import app.metrics.EventsNotifier
import app.testing2.ScriptProcessorManager
import com.bralatro.testinglib.testcollection.CallTest

/**
 * The call test screen's view model: the call test view model, whose flows (service points, call
 * start time, running flag, call state, result, signal strength) the screen reads.
 */
typealias ConfigResultViewModel = CallTestViewModel

/**
 * Run when the call test screen opens: binds the script processor's events to this view model
 * and, in full screen (where the screen shows no start action), starts the test once the app
 * holds the dialler role (asking for it through [launcher] first; a refusal closes the activity
 * and navigates up). Otherwise the screen's start action starts it. The events notifier is not
 * needed here.
 */
fun CallTestViewModel.executeTestWithPermissions(
    context: Context,
    controller: ScriptProcessorManager,
    fullScreen: Boolean,
    launcher: ActivityResultLauncher<Intent>,
    eventsNotifier: EventsNotifier?,
    navigateUp: () -> Unit,
    test: CallTest,
) {
    // Throws if the context has no main activity behind it, as the effect handler does.
    val activity = context.findActivity()!!
    DiallerEffectHandler(this, context, controller, !fullScreen, launcher, activity, navigateUp, test)
        .invoke(DisposableEffectScope())
}

/** The screen's start action: binds the script processor's events and starts a standalone call test. */
fun CallTestViewModel.startTest(context: Context, test: CallTest, controller: ScriptProcessorManager) =
    StartTestAction(this, context, controller, test).invoke()

/** Stops the running script (the leave dialog's confirm action), as StopThenCallback does before navigating. */
fun ScriptProcessorManager.stop() = finishScript()
