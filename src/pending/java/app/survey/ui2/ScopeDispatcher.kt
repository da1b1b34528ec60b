package app.survey.ui2

import b1.e_2
import speedtest.ui.u0_2

/** Runs the handler's action from the receiver scope; every variant does the same. */
class ScopeDispatcher(
    private val branch: Int,
    private val handler: e_2,
) : (Any?) -> Unit {
    /**
     * Both the receiver and branch are unused, so every variant calls the same action.
     */
    fun dispatchScope(receiver: u0_2) { e_2.a(handler) }
    /**
     * The cast throws if the argument is not a u0_2.
     */
    override operator fun invoke(arg: Any?) { dispatchScope(arg as u0_2) }
}
