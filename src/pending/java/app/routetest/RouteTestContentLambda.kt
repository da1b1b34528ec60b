/*
 * Holds every argument of RouteTestBody so the composable can be called later; renderContent
 * passes each one through unchanged.
 */
package app.routetest

import androidx.compose.runtime.Composable

internal class RouteTestContentLambda(
    private val content: () -> Unit,
    private val token: Long,
    private val onDismiss: () -> Unit,
    private val items: List<Any>,
    private val slotContent: (Any) -> Unit,
    private val changed: Int
) {
    @Composable
    fun renderContent() {
        RouteTestBody(content = content, token = token, onDismiss = onDismiss, items = items, slotContent = slotContent, changed = changed)
    }
}
