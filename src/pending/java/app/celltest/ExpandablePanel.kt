/*
 * Lays out an expanding panel as a column fed entirely from constructor fields. In order, it holds
 * a small spacer, a section from BindingAdapters.visibilityContent, an animated MapOverlayLambda
 * overlay, another small spacer and a bottom bar.
 */
package app.celltest

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core2.BindingAdapters
import app.compose.content.MapOverlayLambda
import app.theme.LayoutDimens

class ExpandablePanel(
    private val state: PlanarPoint?,
    private val leading: () -> Unit,
    private val trailing: () -> Unit,
    private val center: () -> Unit,
    private val bottom: () -> Unit,
    private val contentState: ContentState,
    private val animated: Boolean,
    private val startSlot: () -> Unit,
    private val endSlot: () -> Unit,
    private val bottomSlot: () -> Unit,
    private val dismissible: Boolean,
    private val listItems: List<Any>?,
    private val count: Int?,
    private val headers: List<Any>?,
    private val footers: List<Any>?,
    private val tags: List<Any>?
) {
    /**
     * As a member extension on AnimatedVisibilityScope, invoke can only be called where such a
     * scope is the receiver, so callers must be inside AnimatedVisibility content.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column {
            Spacer(modifier = Modifier.height(LayoutDimens.paddingSmall))
            // Slot names shift here: leading becomes the header, trailing the body, center the
            // footer and bottom the action. Expanded is true exactly when state is non-null, and
            // animated is passed as enabled.
            BindingAdapters.visibilityContent(
                header = leading,
                expanded = state != null,
                body = trailing,
                footer = center,
                action = bottom,
                state = contentState,
                enabled = animated,
                modifier = Modifier.padding(horizontal = LayoutDimens.paddingLarge)
            )
            // Column-scoped animated visibility of the overlay content
            com.google.crypto.tink.internal.u_2.c(this, animated) {
                // Takes the same contentState as the section above, so both follow one state. The
                // lists and count pass through as given, nulls included.
                MapOverlayLambda(
                    contentState = contentState,
                    listItems = listItems,
                    count = count,
                    headers = headers,
                    footers = footers,
                    tags = tags
                )
            }
            Spacer(modifier = Modifier.height(LayoutDimens.paddingSmall))
            // Dismissible feeds both showDivider and startDivider, so the two cannot differ when
            // set from this class.
            BindingAdapters.bottomBar(
                startSlot = startSlot,
                endSlot = endSlot,
                content = bottomSlot,
                modifier = Modifier.padding(horizontal = LayoutDimens.paddingLarge),
                showDivider = dismissible,
                startDivider = dismissible
            )
        }
    }
}
