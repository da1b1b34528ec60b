/*
 * Invoking it passes the stored ping result to the callback, when present.
 */
package speedtest.ui2

import com.bralatro.testinglib.ping.PingTestResult

class PingResultLambda(val callback: ((PingTestResult) -> Unit)?, val result: PingTestResult, val tag: Int) : () -> Unit {
    override fun invoke() {
        callback?.invoke(result)
    }
}
