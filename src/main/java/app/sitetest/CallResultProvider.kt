/*
 * Supplies a fixed, possibly null call test result every time it is invoked.
 */
package app.sitetest

import com.bralatro.testinglib.call.CallTestResult

class CallResultProvider(
    private val result: CallTestResult?
) : Function0<CallTestResult?> {

    override fun invoke(): CallTestResult? {
        return result
    }
}
