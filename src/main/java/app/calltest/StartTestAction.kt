/*
 * Binds the view model's script processors to the context's activity, then starts a standalone
 * call test with no permission check.
 */
package app.calltest

import android.content.Context
import com.bralatro.testinglib.testcollection.CallTest
import app.testing2.ScriptProcessorManager

internal class StartTestAction(
    private val owner: CallTestViewModel,
    private val context: Context,
    private val controller: ScriptProcessorManager,
    private val test: CallTest,
) : () -> Unit {
    override fun invoke() {
        // Throws if the context has no activity.
        val activity = context.findActivity()!!
        owner.bindScriptProcessors(activity, controller)
        owner.startStandaloneCallTest(test, controller)
    }
}
