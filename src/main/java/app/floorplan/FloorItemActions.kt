@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.floorplan

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.floor.FloorModel
import app.recording.RecordingScreenContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The trailing actions of a floor row. While the name is edited: "Save Change", which renames the floor when
 * the new name is not blank (a blank one marks the field in error). A finished floor: "View Result", which
 * opens it. Otherwise "Floor Options", a menu of Rename (edits the name in place), Change Image (the options
 * dialog), Change Script (the script dialog), Finish Floor (a paused floor's: [onMenuAction]) and Delete (swipes the
 * row away, which deletes it). The icons and labels are RecordingScreenContent's (19, 21, 24-28).
 */
@Composable
internal fun FloorItemActions(
    floor: FloorModel,
    interactionSource: MutableInteractionSource,
    onFloorTap: (FloorModel) -> Unit,
    isEditing: MutableState<Boolean>,
    showMenu: MutableState<Boolean>,
    onRename: (FloorModel, String) -> Unit,
    nameText: MutableState<String>,
    nameError: MutableState<Boolean>,
    showOptionsDialog: MutableState<Boolean>,
    showReferenceDialog: MutableState<Boolean>,
    onMenuAction: (FloorModel) -> Unit,
    scope: CoroutineScope,
    swipeState: DismissState,
) {
    when {
        isEditing.value -> IconButton(
            onClick = {
                if (nameText.value.isBlank()) {
                    nameError.value = true
                } else {
                    onRename(floor, nameText.value)
                    isEditing.value = false
                }
            },
            interactionSource = interactionSource,
        ) {
            RecordingScreenContent.SaveChangeButton.renderContent()
        }

        floor.active -> IconButton(onClick = { onFloorTap(floor) }, interactionSource = interactionSource) {
            RecordingScreenContent.ViewResultButton.renderContent()
        }

        else -> Box {
            IconButton(onClick = { showMenu.value = true }, interactionSource = interactionSource) {
                RecordingScreenContent.FloorOptionsButton.renderContent()
            }
            DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                DropdownMenuItem(text = { RecordingScreenContent.RenameLabel.renderContent() }, onClick = {
                    showMenu.value = false
                    nameError.value = false
                    isEditing.value = true
                })
                DropdownMenuItem(text = { RecordingScreenContent.ChangeImageLabel.renderContent() }, onClick = {
                    showMenu.value = false
                    showOptionsDialog.value = true
                })
                DropdownMenuItem(text = { RecordingScreenContent.ChangeScriptLabel.renderContent() }, onClick = {
                    showMenu.value = false
                    showReferenceDialog.value = true
                })
                // Only a paused floor has points to finish with.
                if (floor.visible) DropdownMenuItem(text = { Text("Finish Floor") }, onClick = {
                    showMenu.value = false
                    onMenuAction(floor)
                })
                DropdownMenuItem(text = { RecordingScreenContent.DeleteLabel.renderContent() }, onClick = {
                    showMenu.value = false
                    // Swiping the row away runs the row's delete action (deleteSwipeable).
                    scope.launch { swipeState.dismiss(DismissDirection.EndToStart) }
                })
            }
        }
    }
}
