/*
 * A (String, TestResult) callback that does nothing with its arguments.
 */
package app.floor.report

import com.bralatro.testinglib.TestResult

object IgnoreResultCallback : (String, TestResult) -> Unit {
    override fun invoke(p1: String, p2: TestResult) {}
}
