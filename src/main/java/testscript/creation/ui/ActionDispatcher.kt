/*
 * Wraps a lambda and runs it by case index: indices 0 through 10 go through invokeAction and
 * return Unit, while any other index returns the action's result cast to List.
 */
package testscript.creation.ui

import cm.LoggerHolder
import j4.j0_2
import javax.net.ssl.SSLPeerUnverifiedException
import j4.t
import j4.s

class ActionDispatcher(
    private val action: () -> Any?,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            in 0..10 -> {
                this.invokeAction()
                return kotlin.Unit
            }

            else -> {
                // An unverified peer yields an empty list
                return try {
                    action() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
        }
    }

    private fun invokeAction() {
        // Cases 2 and 3 cast the result to j0_2, and case 3 logs first; every other index just
        // invokes the action and drops its result.
        when (caseIndex) {
            2 -> (action() as j0_2).t()
            3 -> {
                LoggerHolder.logger.log()
                val navController = action() as j0_2
                navController.s("custom_test_script_directions_test_selection")
            }

            else -> action()
        }
    }
}
