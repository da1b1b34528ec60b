/*
 * Draws one floor as a list row whose background tint follows the floor's state, and wires the row
 * to swipe delete, tap, long press, a drag handle, inline rename and two dialogs. The local flags
 * for the menu, edit mode, both dialogs and the name text and error are created here and also
 * handed to FloorItemActions, while this composable reads them to choose what to show. Deleting
 * goes through deleteAction, which updates the removal flags shared with DragItemContent, so the
 * parent hides the row as soon as isRemoved changes.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.floorplan

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DismissState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.bralatro.surveyor.network.internet.speedtest.R
import app.floor.BuildingSetupItem
import app.floor.FloorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FloorDeleteContent(
    floor: FloorModel,
    containerColor: Color,
    onConfirm: () -> Unit,
    onSelect: (BuildingSetupItem) -> Unit,
    choices: List<String>,
    choiceLabels: List<String>,
    swipeState: DismissState,
    interactionSource: MutableInteractionSource,
    onOptionsConfirm: (FloorModel, String) -> Unit,
    onReferenceConfirm: (FloorModel, FloorReference) -> Unit,
    scope: CoroutineScope,
    isRemoved: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    onDelete: (FloorModel) -> Unit,
    isDeleteConfirmed: MutableState<Boolean>,
    elevation: State<Dp>,
    onFloorTap: (FloorModel) -> Unit,
    reorderState: ReorderableLazyListState,
    onRename: (FloorModel, String) -> Unit,
    onMenuAction: (FloorModel) -> Unit
) {
    Column {
        // Finished floors get a green tint, paused ones an amber tint
        val targetColor = when {
            // Order matters: active is checked before visible, so a floor with both true gets the
            // green tint, and one with neither keeps the plain container color. Each tint is the
            // resource color at 30% alpha composited over containerColor, so the result is opaque
            // whenever containerColor is.
            floor.active -> colorResource(R.color.greenSuccessBackground).copy(alpha = 0.3f).compositeOver(containerColor)
            floor.visible -> colorResource(R.color.amberBackground).copy(alpha = 0.3f).compositeOver(containerColor)
            else -> containerColor
        }
        // Animates between tints when floor.active or floor.visible changes instead of switching
        // at once.
        val animatedColor by animateColorAsState(targetColor, label = "container color")
        val showMenu = remember { mutableStateOf(false) }
        val isEditing = remember { mutableStateOf(false) }
        // Unlike the other flags, this one uses rememberSaveable, so an open options dialog
        // survives a configuration change, while the menu, edit mode and reference dialog reset to
        // closed.
        val showOptionsDialog = rememberSaveable { mutableStateOf(false) }
        val showReferenceDialog = remember { mutableStateOf(false) }
        // Remembered without a key, so the edit text keeps the first name seen even if floor.sourceName
        // changes later; a null name starts as an empty string.
        val nameText = remember { mutableStateOf(floor.sourceName ?: "") }
        val nameError = remember { mutableStateOf(false) }

        if (showOptionsDialog.value) {
            // The first lambda clears showOptionsDialog before calling onConfirm; the last one
            // only calls onConfirm and leaves the flag set.
            FloorOptionsDialog(
                remember(onConfirm, showOptionsDialog) {
                    {
                        showOptionsDialog.value = false
                        onConfirm()
                    }
                },
                { value: String -> onOptionsConfirm(floor, value) },
                remember(onSelect) { { item: BuildingSetupItem -> onSelect(item) } },
                remember(onConfirm) { { onConfirm() } }
            )
        }

        if (showReferenceDialog.value) {
            // Rebuilt only when floor changes; a floor with no referenceId gives null, otherwise
            // its reference name and detail are paired with the id converted by toLong().
            val initialReference = remember(floor) {
                floor.referenceId?.let { FloorReference(floor.referenceName, floor.referenceDetail, it.toLong()) }
            }
            // The first lambda only closes the dialog; the confirm lambda forwards the chosen
            // reference with this floor and does not close it.
            FloorReferenceDialog(
                remember(showReferenceDialog) { { showReferenceDialog.value = false } },
                choices,
                choiceLabels,
                { reference: FloorReference -> onReferenceConfirm(floor, reference) },
                true,
                initialReference
            )
        }

        // Keyed on floor only, so a new lambda is built just for a different floor. Inside one
        // coroutine, the swipe is reset first (a suspend call), then any shown snackbar is
        // dismissed, and isDeleteConfirmed is set before onDelete runs so DragItemContent's effect
        // does not call onDelete again.
        val deleteAction = remember<() -> Unit>(floor) {
            {
                scope.launch {
                    swipeState.reset()
                    snackbarHostState.currentSnackbarData?.dismiss()
                    isDeleteConfirmed.value = true
                    isRemoved.value = true
                    onDelete(floor)
                }
            }
        }

        // Modifier order: the shadow comes first, then the swipe handling, which gets
        // deleteAction, the delete icon and !floor.active (false for active floors), then the
        // full-width click area, where a long press opens the menu and a tap forwards the floor.
        ListItem(
            headlineContent = {
                if (isEditing.value) {
                    // Each keystroke updates nameText and flags an error when the text is empty or
                    // only whitespace, so "  " is marked as an error; the name is not saved here.
                    OutlinedTextField(
                        value = nameText.value,
                        onValueChange = {
                            nameText.value = it
                            nameError.value = it.isBlank()
                        },
                        isError = nameError.value,
                        singleLine = true
                    )
                } else {
                    // Outside edit mode, the row shows the floor's current name, not nameText.
                    Text(text = floor.sourceName ?: "")
                }
            },
            modifier = Modifier
                .shadow(elevation.value)
                .deleteSwipeable(swipeState, deleteAction, R.drawable.icon_delete, !floor.active)
                .fillMaxWidth()
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onLongClick = remember(showMenu) { { showMenu.value = true } },
                    onClick = { onFloorTap(floor) }
                ),
            leadingContent = {
                Icon(
                    Icons.Default.Menu,
                    contentDescription = null,
                    modifier = Modifier.detectReorder(reorderState)
                )
            },
            trailingContent = {
                FloorItemActions(
                    floor,
                    interactionSource,
                    onFloorTap,
                    isEditing,
                    showMenu,
                    onRename,
                    nameText,
                    nameError,
                    showOptionsDialog,
                    showReferenceDialog,
                    onMenuAction,
                    scope,
                    swipeState
                )
            },
            colors = ListItemDefaults.colors(containerColor = animatedColor)
        )
        HorizontalDivider()
    }
}
