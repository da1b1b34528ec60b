/*
 * Exposes a MutableState's current Boolean value as a no-argument function.
 */
package app.calltest

import androidx.compose.runtime.MutableState

internal class BooleanStateGetter(
    private val state: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = state.value
}
