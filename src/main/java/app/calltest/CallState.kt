package app.calltest

import android.content.Context
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * Where a call test's call stands, as its screen shows it: nothing yet, setting up, or connected
 * over a technology generation (from the service point's technology: gsm 2G, umts 3G, lte 4G,
 * nr 5G). The call test view model starts and resets at INITIALIZING.
 */
enum class CallState {
    IDLE,
    INITIALIZING,
    CONNECTED_2G,
    CONNECTED_3G,
    CONNECTED_4G,
    CONNECTED_5G;

    /** The state's label, e.g. CONNECTED_4G gives the 4G signal strength caption; IDLE the placeholder. */
    fun toDisplayText(context: Context): String = context.getString(
        when (this) {
            IDLE -> R.string.test_result_placeholder
            INITIALIZING -> R.string.test_call_initialising
            CONNECTED_2G -> R.string.test_call_2g_signal_strength
            CONNECTED_3G -> R.string.test_call_3g_signal_strength
            CONNECTED_4G -> R.string.test_call_4g_signal_strength
            CONNECTED_5G -> R.string.test_call_5g_signal_strength
        }
    )
}

/** The call state under the name the service point card reads it by. */
typealias CallTestState = CallState
