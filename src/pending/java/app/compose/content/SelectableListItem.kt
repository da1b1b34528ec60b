/*
 * Each composition of listSelectable forwards the five captured constructor values unchanged to
 * SelectableList. A new selection or enabled state therefore needs a new instance.
 */
package app.compose.content

import androidx.compose.runtime.Composable
import app.compose.list.SelectableList
import app.filter.SiteFilter
import app.serializers.DetailedSite

/** Re-invokes [SelectableList] with the captured arguments when its scope recomposes. */
class SelectableListItem(
    private val source: DetailedSite,
    private val items: SiteFilter,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val enabled: Boolean
) {

    @Composable
    fun listSelectable() {
        SelectableList(source, items, selectedIndex, onSelect, enabled)
    }

}
