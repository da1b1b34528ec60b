/*
 * Finishes the running script on the controller first, then calls the next action.
 */
package app.calltest
import app.testing2.ScriptProcessorManager

internal class StopThenCallback(
    private val controller: ScriptProcessorManager,
    private val next: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        controller.finishScript()
        next()
    }
}
