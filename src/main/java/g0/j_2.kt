package g0

import androidx.compose.runtime.MutableState
import ek.ZeroArgFunction

/**
 * Small no-argument callbacks of the map screens that hold one remembered state, merged into one class
 * that switches on [case].
 */
class j_2(private val case: Int, private val state: MutableState<Any?>) : ZeroArgFunction {

    override fun invoke(): Any? {
        when (case) {
            // The follow-mode map's callback for a camera move made by the user: following stops, so
            // the mode goes back to its first constant (the free, non-following mode).
            8 -> {
                val mode = state.value as Enum<*>
                state.value = mode.declaringJavaClass.enumConstants[0]
            }
            else -> throw IllegalArgumentException("Unknown case $case")
        }
        return Unit
    }
}
