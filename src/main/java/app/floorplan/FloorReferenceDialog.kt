package app.floorplan

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * The floor row's script dialog: the scripts of [scripts] and then those of [customScripts], one radio row
 * each, with [initial] (the floor's current script, matched by id) picked at first. Confirming hands the
 * picked script to [onConfirm] (and closes the dialog when [dismissOnConfirm]); dismissing picks nothing.
 */
@Composable
internal fun FloorReferenceDialog(
    onDismiss: () -> Unit,
    scripts: List<*>,
    customScripts: List<*>,
    onConfirm: (FloorReference) -> Unit,
    dismissOnConfirm: Boolean,
    initial: FloorReference?,
) {
    val choices = remember(scripts, customScripts) { (scripts + customScripts).filterIsInstance<FloorReference>() }
    val picked = remember(initial) { mutableStateOf(choices.firstOrNull { it.id == initial?.id } ?: initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.building_floor_add_test_script)) },
        text = {
            LazyColumn {
                items(choices) { script ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(selected = picked.value?.id == script.id, onClick = { picked.value = script }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = picked.value?.id == script.id, onClick = { picked.value = script })
                        Text(script.name ?: stringResource(R.string.building_floor_add_test_script_unspecified))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(
                enabled = picked.value != null,
                onClick = {
                    picked.value?.let(onConfirm)
                    if (dismissOnConfirm) onDismiss()
                },
            ) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    )
}
