/*
 * Chooses panel content inside an AnimatedContentScope by the ordinal of the given ContentState.
 * Ordinal 0 branches on whether items holds anything, and ordinal 1 shows
 * BindingAdapters.detailsPanel with the titles, details and extras.
 */
package app.celltest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.core2.BindingAdapters
import app.theme.LayoutDimens

class InfoPanelContent(
    private val items: List<Any>?,
    private val selectedIndex: Int?,
    private val titles: List<Any>?,
    private val details: List<Any>?,
    private val extras: List<Any>?
) {
    @Composable
    operator fun AnimatedContentScope.invoke(state: ContentState) {
        // Any ordinal other than 0 or 1 matches no branch and emits nothing.
        when (state.ordinal) {
            0 -> {
                // A null list and an empty list both take this first branch.
                if (items == null || items.isEmpty()) {
                    com.bumptech.glide.d_2.h(Modifier.fillMaxWidth(1.0f).padding(horizontal = LayoutDimens.paddingLarge), content = InfoPanelSingletons.emptyContent)
                } else {
                    // A null selectedIndex is sent as 0.
                    com.bumptech.glide.c_2.Z(items = items, selectedIndex = selectedIndex ?: 0)
                }
            }
            1 -> {
                BindingAdapters.detailsPanel(titles, details, extras)
            }
        }
    }
}
