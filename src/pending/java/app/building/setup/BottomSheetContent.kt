/*
 * Draws the building choices for a bottom sheet as a full-width scrolling column. There is one
 * list item per building, in list order, and a spacer of the given height comes last. Each row's
 * click handler is a SheetItemClick built from the stored scope, the callback, that row's item and
 * the sheet state. All of these are fixed when the object is built, and invoke only reads them.
 */
package app.building.setup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.floor.BuildingSetupItem
import callbacks.SheetItemClick
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent(
    private val items: List<BuildingSetupItem>,
    private val spacerHeight: Dp,
    private val scope: CoroutineScope,
    private val onItemClick: (BuildingSetupItem) -> Unit,
    private val sheetState: SheetState
) {
    
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // verticalScroll lets a long list go past the sheet's height. rememberScrollState keeps
        // the scroll position across recompositions.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
        ) {
            // If the list is empty, only the spacer is drawn.
            items.forEach { item ->
                ListItem(
                    headlineContent = composableLambda(currentComposer, -1357227597, true, y.y1_2(17, item)),
                    modifier = Modifier.fillMaxWidth().clickable(
                        onClick = SheetItemClick(scope, onItemClick, item, sheetState, 7)
                    ),
                    trailingContent = BuildingListSingletons.trailingContent
                )
            }

            // The spacer sits after the last item, so it adds space at the end of the scrolled
            // content.
            Spacer(Modifier.height(spacerHeight))
        }
    }
    
}
