/*
 * Wraps a State so callers read the latest call test result, or null, on each invocation.
 */
package app.calltest

import androidx.compose.runtime.State
import com.bralatro.testinglib.call.CallTestResult

internal class CallResultGetter(
    private val state: State<CallTestResult?>,
) : () -> CallTestResult? {
    override fun invoke(): CallTestResult? = state.value
}
