/*
 * Reads the wrapped Boolean State's current value each time it is invoked.
 */
package app.calltest

import androidx.compose.runtime.State

internal class IsVisibleGetter(
    private val state: State<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = state.value
}
