/*
 * Stores the eight arguments of BindingAdapters.visibilityContent so the call can be invoked later
 * as a composable. It passes them positionally in constructor order.
 */
package app.celltest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core2.BindingAdapters

class VisibilityContent(
    private val header: () -> Unit,
    private val expanded: Boolean,
    private val body: () -> Unit,
    private val footer: () -> Unit,
    private val action: () -> Unit,
    private val state: ContentState,
    private val enabled: Boolean,
    private val modifier: Modifier // androidx.compose.ui.Modifier
) {
    @Composable
    operator fun invoke() {
        BindingAdapters.visibilityContent(this.header, this.expanded, this.body, this.footer, this.action, this.state, this.enabled, this.modifier)
    }
}
