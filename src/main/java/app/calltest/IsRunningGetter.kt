/*
 * Lets callers read a Boolean State's current value as a function.
 */
package app.calltest

import androidx.compose.runtime.State

internal class IsRunningGetter(
    private val state: State<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = state.value
}
