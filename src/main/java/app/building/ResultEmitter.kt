/*
 * A suspending action that ignores its argument and emits (testName, testResult) on the view
 * model's testResultEvents.
 */
package app.building

import com.bralatro.testinglib.TestResult
import pk.y_2

class ResultEmitter(private val provider: BuildingViewModel, private val testName: String, private val testResult: TestResult) : suspend (y_2) -> Unit {

    override suspend fun invoke(p1: y_2) {
        provider.testResultEvents.emit(Pair(testName, testResult))
    }
}
