package app.floorplan

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.floor.BuildingSetupItem
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * A floor row's options dialog ("Change Image" in the row's menu): "Choose image" picks a new floor
 * plan image on the device, whose uri (as text) goes to [onImageChosen], and then the dialog closes
 * through [onDismiss]; Cancel and a tap outside close it through [onDismiss] too. [onSelect] (the
 * row's building selection) and [onConfirm] (the list's confirmation, which [onDismiss] already runs)
 * are what the row hands in; the dialog itself does not call them.
 */
@Composable
internal fun FloorOptionsDialog(
    onDismiss: () -> Unit,
    onImageChosen: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onSelect: (BuildingSetupItem) -> Unit,
    @Suppress("UNUSED_PARAMETER") onConfirm: () -> Unit,
) {
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            onImageChosen(uri.toString())
            onDismiss()
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Change Image") },
        confirmButton = { TextButton(onClick = { pickImage.launch("image/*") }) { Text("Choose image") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
    )
}
