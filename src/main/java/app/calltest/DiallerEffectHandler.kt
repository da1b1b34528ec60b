/*
 * Disposable effect body that binds the view model's script processors to the hosting activity.
 * When no dialler is required, it starts a standalone call test either at once or after a result
 * arrives through a ResultCallback registered on testStartedFlow.
 */
package app.calltest

import android.content.Context
import android.content.Intent
import com.bralatro.testinglib.testcollection.CallTest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.testing2.ScriptProcessorManager
import app.base.SurveyorServiceActivity

internal class DiallerEffectHandler(
    private val owner: CallTestViewModel,
    private val context: Context,
    private val controller: ScriptProcessorManager,
    private val requireDialler: Boolean,
    private val launcher: ActivityResultLauncher<Intent>,
    private val dialog: SurveyorServiceActivity,
    private val onDone: () -> Unit,
    private val test: CallTest,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Throws if the context is not backed by an activity.
        val activity = context.findActivity()!!
        owner.bindScriptProcessors(activity, controller)
        if (!requireDialler) {
            val onDenied = { dialog.finish(); onDone() }
            val start = { owner.startStandaloneCallTest(test, controller) }

            // When u_2.Y is false, a kind-0 ResultCallback is queued before u_2.o0 is called, so a
            // true result starts the test and a false one finishes the dialog and calls onDone.
            if (com.google.crypto.tink.internal.u_2.Y(context)) {
                start.invoke()
            } else {
                val callback = ResultCallback(0, context, start, onDenied)
                val flow = owner.testStartedFlow
                flow.add(callback)
                com.google.crypto.tink.internal.u_2.o0(context, flow, launcher, null)
            }
        }

        return object : DisposableEffectResult {
            override fun dispose() {
                owner.getGraphHandler()
            }
        }
    }
}
