/*
 * Wraps a zero-argument supplier and, on invoke(), runs it and handles the result according to an
 * integer code. Codes 0 and 1 return the value cast to l1_2, and codes 15 and 16 format a
 * CallTestResult's duration or connection time as text. Every other code runs a follow-up call
 * chosen by the code and returns Unit.
 */
package app.support

import androidx.lifecycle.l1_2
import com.bralatro.testinglib.call.CallTestResult
import j4.j0_2
import j4.v_2
import kotlin.jvm.internal.Lambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import navigation.handleNavigation
import j4.t
import j4.s

// targetTestType picks which of the shared callback bodies runs on invoke().
class SwitchShim(val arg: () -> Any?, val targetTestType: Int) :
    Lambda<Any?>(0), () -> Any? {

    /**
     * Each branch calls arg exactly once, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(): Any? = when (targetTestType) {
        0 -> arg.invoke() as l1_2

        1 -> arg.invoke() as l1_2

        15 -> (arg.invoke() as CallTestResult).run {
            duration?.let {
                // Under a minute the time shows seconds with two decimals, so 1500 ms gives
                // "1.50s". From 60000 up, integer division drops the milliseconds, so 90500 ms
                // becomes 90 s and gives "1m 30s".
                if (it < 60000L) {
                    it.toDuration(DurationUnit.MILLISECONDS).toString(DurationUnit.SECONDS, 2)
                } else {
                    (it / 1000).toDuration(DurationUnit.SECONDS).toString()
                }
            }
        } ?: "N/A"

        // Uses the same formatting as code 15, applied to connectionTime, and a null value yields
        // "N/A".
        16 -> (arg.invoke() as CallTestResult).run {
            connectionTime?.let {
                if (it < 60000L) {
                    it.toDuration(DurationUnit.MILLISECONDS).toString(DurationUnit.SECONDS, 2)
                } else {
                    (it / 1000).toDuration(DurationUnit.SECONDS).toString()
                }
            }
        } ?: "N/A"

        else -> {
            // The inner result is discarded, so whatever these calls return, invoke() yields Unit.
            when (targetTestType) {
                2, 3, 4 -> (arg.invoke() as v_2).t()

                5, 6 -> v_2.s(arg.invoke() as v_2, "site_nav_graph", null, 6)

                7 -> v_2.s(arg.invoke() as v_2, "custom_test_script_directions_type_selection", null, 6)

                8 -> v_2.s(arg.invoke() as v_2, "route_graph", null, 6)

                9 -> v_2.s(arg.invoke() as v_2, "session_map_directions_history", null, 6)

                // Codes 10 and 17 to 20, and any unlisted code, only run the supplier for its
                // effect.
                10 -> arg.invoke()

                11 -> handleNavigation(arg.invoke() as v_2)

                12, 13, 14 -> (arg.invoke() as v_2).t()

                17, 18, 19, 20 -> arg.invoke()

                21 -> (arg.invoke() as j0_2).t()

                22 -> v_2.v(arg.invoke() as v_2)

                23, 24, 25, 26 -> (arg.invoke() as j0_2).t()

                27 -> v_2.s(arg.invoke() as j0_2, "custom_test_script_directions_predefined_list", null, 6)

                28 -> v_2.s(arg.invoke() as j0_2, "custom_test_script_directions_custom_list", null, 6)

                else -> arg.invoke()
            }
            Unit
        }
    }
}
