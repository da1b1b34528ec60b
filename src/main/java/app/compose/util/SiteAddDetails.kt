/*
 * A Compose form for entering a new site and its cells, where every field reads its text and its
 * validity from StateFlows on SiteAddDetailsScreenViewModel. SiteAddDetailsScreen puts a title
 * over SiteAddDetailsContent, which scrolls through four site fields and then the cells section.
 * Each field composable collects its validity flow and passes FormField either an error string
 * resource or null. The cells section switches between two VisibilityContentRenderer modes by
 * cellFormVisible. AddCellForm writes the chosen technology straight into the view model's flows.
 */
package app.compose.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.addsite.ui.DetailsFieldInputHandler
import app.addsite.ui.VisibilityContentRenderer
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.flow.StateFlow

// The add-site details form. Each field hands its text to DetailsFieldInputHandler with the
// field's index there (0 type, 1 azimuth, 2 channel, 3 cell id, 4 name, 5 site id, 6 address),
// which stores it when it fits the length and clears the field's error.

private const val SHORT_FIELD_LENGTH = 50
/**
 * Only the address gets 2000 characters. The id, name, type and cell id pass 50, and azimuth and
 * channel pass their own limits of 3 and 10.
 */
private const val LONG_FIELD_LENGTH = 2000

/**
 * A non-null error resource both marks the field as in error and shows that text under it; null
 * shows neither. singleLine keeps even a 2000-character address on one line.
 */
@Composable
private fun FormField(
    modifier: Modifier,
    value: StateFlow<String>,
    onChange: (String) -> Unit,
    label: Int,
    error: Int?,
) {
    // The field shows only what this flow holds, so a keystroke appears only after onChange's
    // handler has written it back to the flow.
    val text by value.collectAsState()
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) },
        isError = error != null,
        supportingText = if (error != null) ({ Text(stringResource(error)) }) else null,
        singleLine = true,
    )
}

/** The site id; letters and digits only, checked on save. */
@Composable
fun SiteIdInput(modifier: Modifier, viewModel: SiteAddDetailsScreenViewModel) {
    // A true value means no error is shown; false turns the field red with the id error text.
    val valid by viewModel.siteIdValid.collectAsState()
    FormField(
        modifier, viewModel.siteIdInput, DetailsFieldInputHandler(viewModel, SHORT_FIELD_LENGTH, 5),
        R.string.site_add_id, if (valid) null else R.string.site_add_id_error
    )
}

/**
 * The site name field, held in siteNameInput under field index 4 with the 50-character limit.
 */
@Composable
fun SiteNameInput(modifier: Modifier, viewModel: SiteAddDetailsScreenViewModel) {
    val valid by viewModel.siteNameValid.collectAsState()
    FormField(
        modifier, viewModel.siteNameInput, DetailsFieldInputHandler(viewModel, SHORT_FIELD_LENGTH, 4),
        R.string.site_add_name, if (valid) null else R.string.site_add_name_error
    )
}

/** The address; filled from the chosen place when the lookup finds one. */
@Composable
fun SiteAddressInput(modifier: Modifier, viewModel: SiteAddDetailsScreenViewModel) {
    // A false addressValid shows the address error under the field.
    val valid by viewModel.addressValid.collectAsState()
    FormField(
        modifier, viewModel.addressInput, DetailsFieldInputHandler(viewModel, LONG_FIELD_LENGTH, 6),
        R.string.site_add_address, if (valid) null else R.string.site_add_address_error
    )
}

/** The site's type. */
@Composable
fun SiteNotesInput(modifier: Modifier, viewModel: SiteAddDetailsScreenViewModel) {
    // Reads and writes notesInput, but shows the type label and type error under field index 0.
    val valid by viewModel.notesValid.collectAsState()
    FormField(
        modifier, viewModel.notesInput, DetailsFieldInputHandler(viewModel, SHORT_FIELD_LENGTH, 0),
        R.string.site_add_type, if (valid) null else R.string.site_add_type_error
    )
}

/** The cells added so far, then the cell form or the button that opens it. */
@Composable
fun SiteCellsSection(modifier: Modifier, viewModel: SiteAddDetailsScreenViewModel) {
    val cells by viewModel.cells.collectAsState()
    // The list changes in place; reading cellsChanged recomposes when a cell is added.
    val changed by viewModel.cellsChanged.collectAsState()
    val formVisible by viewModel.cellFormVisible.collectAsState()
    // While siteTechnologyEmpty is false, the add-cell text is shown in the error colour as a
    // prompt.
    val enoughCells by viewModel.siteTechnologyEmpty.collectAsState()
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.site_cell_details), style = MaterialTheme.typography.titleMedium)
        // An empty list draws no rows whether or not changed is set; with cells present, every
        // cell gets one row.
        if (changed || cells.isNotEmpty()) {
            for (cell in cells) {
                // One row per cell, its values separated by two spaces, for example "1234  lte
                // 120°  1800" for cell 1234 on lte at azimuth 120 with channel 1800.
                Text("${cell.cellId}  ${cell.technology}  ${cell.azimuth}°  ${cell.frequency}")
            }
        }
        if (!enoughCells) {
            Text(stringResource(R.string.site_add_cell), color = MaterialTheme.colorScheme.error)
        }
        // Mode 0 shows while cellFormVisible is true and mode 1 while it is false, so once the
        // animations settle only one of the two is on screen.
        AnimatedVisibility(visible = formVisible) {
            with(VisibilityContentRenderer(viewModel, 0)) { renderVisibility() }
        }
        AnimatedVisibility(visible = !formVisible) {
            with(VisibilityContentRenderer(viewModel, 1)) { renderVisibility() }
        }
    }
}

/** The technologies a cell can have, as the cell check accepts them. */
private val TECHNOLOGIES = listOf("gsm", "umts", "lte", "nr")

/** The form for one cell: id, azimuth, channel and technology, with cancel and add. */
@Composable
fun AddCellForm(viewModel: SiteAddDetailsScreenViewModel, onCancel: () -> Unit, onAdd: () -> Unit) {
    val cellIdValid by viewModel.cellIdValid.collectAsState()
    val cellIdUnique by viewModel.cellIdUnique.collectAsState()
    val azimuthValid by viewModel.azimuthValid.collectAsState()
    val channelValid by viewModel.channelValid.collectAsState()
    val technologyValid by viewModel.technologyValid.collectAsState()
    val technology by viewModel.technology.collectAsState()
    val technologyEnabled by viewModel.technologyEnabled.collectAsState()
    // The menu's open state lives only in this composition, not in the view model, so it starts
    // closed each time the form is shown again.
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        FormField(
            Modifier, viewModel.cellIdInput, DetailsFieldInputHandler(viewModel, SHORT_FIELD_LENGTH, 3),
            R.string.site_cell_id,
            when {
                !cellIdValid -> R.string.site_cell_id_error
                !cellIdUnique -> R.string.site_cell_id_in_use_error
                else -> null
            }
        )
        // Azimuth is limited to three characters, enough for values up to 359 or 360.
        FormField(
            Modifier, viewModel.azimuthInput, DetailsFieldInputHandler(viewModel, 3, 1),
            R.string.site_cell_azimuth, if (azimuthValid) null else R.string.site_cell_azimuth_error
        )
        FormField(
            Modifier, viewModel.channelInput, DetailsFieldInputHandler(viewModel, 10, 2),
            R.string.site_cell_frequency, if (channelValid) null else R.string.site_cell_frequency_error
        )
        // While technologyEnabled is false the button cannot be tapped, so the menu cannot open
        // and the technology cannot change.
        TextButton(onClick = { expanded = true }, enabled = technologyEnabled) {
            // With no technology chosen yet, all four choices show as a hint. The text turns to
            // the error colour while technologyValid is false.
            Text(technology ?: "gsm / umts / lte / nr", color = if (technologyValid) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
        }
        androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (name in TECHNOLOGIES) {
                // Picking an entry sets technology and marks it valid directly on the view model,
                // without going through DetailsFieldInputHandler, and then closes the menu.
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    viewModel.technology.value = name
                    viewModel.technologyValid.value = true
                    expanded = false
                })
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) }
            // onAdd runs as given. This form checks nothing itself before calling it.
            TextButton(onClick = onAdd) { Text(stringResource(R.string.site_add_cell)) }
        }
    }
}

/** The whole form: the site's fields, then its cells. */
@Composable
fun SiteAddDetailsContent(viewModel: SiteAddDetailsScreenViewModel) {
    // Padding comes after verticalScroll, so the 16 dp margin scrolls along with the fields.
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The fields appear in this order: id, name, address, type, then the cells. All of them
        // share the one view model.
        SiteIdInput(Modifier, viewModel)
        SiteNameInput(Modifier, viewModel)
        SiteAddressInput(Modifier, viewModel)
        SiteNotesInput(Modifier, viewModel)
        SiteCellsSection(Modifier, viewModel)
    }
}

/** The form under its title. */
@Composable
fun SiteAddDetailsScreen(viewModel: SiteAddDetailsScreenViewModel) {
    // The title sits outside the scrolling column, so it stays in place while the form scrolls
    // beneath it.
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.site_add_details),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp)
        )
        SiteAddDetailsContent(viewModel)
    }
}
