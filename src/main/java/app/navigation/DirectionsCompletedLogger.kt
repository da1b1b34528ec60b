/*
 * When invoked, fetches the controller from provider and passes it to v_2.s with a route built
 * from both ids; for example, ids 3 and 7 give live_map_directions_completed_tests/3/7.
 */
package app.navigation

import j4.v_2
import j4.s

class DirectionsCompletedLogger(
    private val provider: () -> v_2,
    private val firstId: Long,
    private val secondId: Long
) : () -> Unit {

    override fun invoke() {
        val controller = provider()
        v_2.s(
            controller,
            "live_map_directions_completed_tests/${
                arrayOf(firstId.toString(), secondId.toString()).joinToString("/")
            }",
            null,
            6
        )
    }

}
