package sitetest

import com.bralatro.testinglib.call.CallTestResult

/**
 * The rows a result card shows for a test result, as label and value (kind 0: a call test's number,
 * status, set-up time, duration and whether it went over Wi-Fi); a value the result lacks shows "-".
 */
class CallTestPropertiesProvider(private val result: Any?, private val kind: Int) : () -> List<Pair<String, String>> {
    override fun invoke(): List<Pair<String, String>> = when (kind) {
        else -> {
            val call = result as? CallTestResult
            listOf(
                "Number" to (call?.number ?: "-"),
                "Status" to (call?.callStatus ?: "-"),
                "Setup time" to (call?.setupTime?.let { "$it ms" } ?: "-"),
                "Duration" to (call?.duration?.let { "$it ms" } ?: "-"),
                "Wi-Fi call" to (call?.isWifiCall?.let { if (it) "Yes" else "No" } ?: "-"),
            )
        }
    }
}
