/*
 * Draws the neighbour list bodies from a shared items list, with the kind value choosing a variant
 * in only one place. The item body always draws NeighbourListSection, whatever the kind. The card
 * body branches on kind: 0 wraps the list in AnimatedContent, and any other value shows
 * NeighbourStatsSection. The list state body shows either a centred empty notice or a lazy grid
 * built from the same items.
 */
package app.neighbours

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LayoutDimens

/**
 * Composable bodies used by the neighbour list screens; [kind] selects which variant is drawn.
 *
 * @property kind selects the variant.
 * @property items neighbour entries shown by the list.
 */
internal class NeighbourListSlots(
    val kind: Int,
    val items: List<Any?>
) {

    /**
     * Both kind and parentScope are ignored here. Every instance draws the same list section.
     */
    @Composable
    fun renderItem(parentScope: LazyItemScope) {
        // The two padding calls add up: top 0, bottom large, and small on the left and right.
        NeighbourListSection(
            Modifier
                .fillMaxWidth()
                .padding(
                    top = 0.dp,
                    bottom = LayoutDimens.paddingLarge
                )
                .padding(horizontal = LayoutDimens.paddingSmall),
            items,
            currentComposer,
            56,
            0
        )
    }

    @Composable
    fun renderCard(cardScope: ColumnScope) {
        // Only 0 selects the animated list. Every other value, negative ones included, selects the
        // stats section.
        if (kind == 0) {
            Box(
                modifier = Modifier.padding(LayoutDimens.paddingSmall)
            ) {
                // Animates whenever a list unequal to the previous target is supplied. The shared
                // statusContent lambda receives the list to draw.
                AnimatedContent(
                    targetState = items,
                    label = "Floor Stats List Loading Status Swapper",
                    content = NeighbourListLambdas.statusContent
                )
            }
        } else {
            // Large top and side padding with no bottom padding, unlike the list section in
            // renderItem.
            NeighbourStatsSection(
                Modifier
                    .padding(top = LayoutDimens.paddingLarge)
                    .padding(horizontal = LayoutDimens.paddingLarge),
                items,
                currentComposer,
                70,
                0
            )
        }
    }

    /**
     * Shows a centred notice when there are no neighbours, otherwise the neighbour grid.
     */
    @Composable
    fun renderListState(isEmpty: Boolean) {
        // The flag comes from the caller and is not derived from items, so a false value shows the
        // grid even when items is empty.
        if (isEmpty) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(LayoutDimens.paddingSmall)
            ) {
                Text(
                    "The list of detected neighbours is currently empty",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // A new NeighbourGridContent wrapping the current items is built on each composition.
            LazyVerticalGrid(
                columns = NeighbourGridCells(),
                content = NeighbourGridContent(items)
            )
        }
    }
}
