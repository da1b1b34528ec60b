package results

import com.bralatro.testinglib.TestResult

/** The share of a building test's collections on one network type, in percent. */
class SignalShare {
    var name: String? = null
    var percent: Float = 0f
}

/** A timer point of a floor: where it is on the plan, the network type and the signal there. */
data class Summary(val x: Float, val y: Float, val networkType: String, val signal: Int)

/** A test run at a point of a floor: where, which test, when (from the first collection) and its result. */
data class TestResultPoint(
    val pointUid: String,
    val x: Float,
    val y: Float,
    val type: String,
    val offset: Long,
    val result: TestResult
)
