package app.floorplan

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.actions.UpdateCheckLambda
import app.survey.ui.ChartKeys
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * The floor row's script dialog: the script picker list (UpdateCheckLambda's list of the
 * team's [scripts] under "Remote Scripts" and the user's [customScripts] under "Custom Scripts"), with
 * [initial] (the floor's current script, matched as stored, else by id) picked at first, and its Cancel and OK (ChartKeys).
 * Confirming hands the picked script to [onConfirm] (and closes the dialog when [dismissOnConfirm]);
 * dismissing picks nothing.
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
    val teamChoices = remember(scripts) { scripts.filterIsInstance<FloorReference>() }
    val customChoices = remember(customScripts) { customScripts.filterIsInstance<FloorReference>() }
    val picked = remember(initial) {
        // The script as stored first: a team script and a custom one may share an id.
        val choices = teamChoices + customChoices
        mutableStateOf(choices.firstOrNull { it == initial } ?: choices.firstOrNull { it.id == initial?.id } ?: initial)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.building_floor_add_test_script)) },
        text = { LazyColumn { UpdateCheckLambda(teamChoices, customChoices, picked, false)(this) } },
        confirmButton = {
            TextButton(
                enabled = picked.value != null,
                onClick = {
                    picked.value?.let(onConfirm)
                    if (dismissOnConfirm) onDismiss()
                },
            ) { ChartKeys.seventhKey.invoke(this, currentComposer, 0) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { ChartKeys.sixthKey.invoke(this, currentComposer, 0) }
        },
    )
}
