/*
 * Holds every argument of a full panel screen. When invoked as a composable, it forwards all of
 * them unchanged to BindingAdapters.panelScreen.
 */
package app.celltest

import androidx.compose.runtime.Composable
import app.core2.BindingAdapters
import app.floor.FloorModel

/**
 * Many neighbouring parameters share a type: runs of () -> Unit callbacks, Boolean flags and
 * List<Any> values. A swapped pair therefore still compiles, so keep this order in step with
 * panelScreen's when adding or moving a parameter.
 */
class PanelScreen(
    private val model: FloorModel,
    private val showHeader: Boolean,
    private val onClick: () -> Unit,
    private val entries: List<Any>,
    private val groups: List<Any>?,
    private val dividers: List<Any>?,
    private val showIcon: Boolean,
    private val showBadge: Boolean,
    private val showDivider: Boolean,
    private val onLongClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSelect: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onScroll: () -> Unit,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onReset: () -> Unit,
    private val onBack: () -> Unit,
    private val onDone: () -> Unit,
    private val uiState: ContentState,
    private val compact: Boolean,
    private val extras: List<Any>,
    private val limit: Int?,
    private val sorter: ((Any?) -> Unit)?,
    private val owner: PlanarPoint?,
    private val rows: List<Any>,
    private val columns: List<Any>,
    private val footerRows: List<Any>,
    private val onFocus: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, not by name, so only their order ties each field to its
        // panelScreen parameter. Nullable groups, dividers, limit, sorter and owner pass through
        // as given, with no defaults filled in.
        BindingAdapters.panelScreen(model, showHeader, onClick, entries, groups, dividers, showIcon, showBadge, showDivider, onLongClick, onDismiss, onSave, onCancel, onRetry, onSelect, onRefresh, onScroll, enabled, loading, onReset, onBack, onDone, uiState, compact, extras, limit, sorter, owner, rows, columns, footerRows, onFocus)
    }
}
