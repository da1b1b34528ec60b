/*
 * Calls the content lambda with false when kind is 0, and with true for any other kind.
 */
package app.map.sites

import androidx.compose.runtime.Composable

private class BooleanContentWrapper(
    val kind: Int,
    val content: @Composable (Boolean) -> Unit
) {
    @Composable
    fun renderBoolean() {
        when (kind) {
            0 -> content(false)
            else -> content(true)
        }
    }
}
