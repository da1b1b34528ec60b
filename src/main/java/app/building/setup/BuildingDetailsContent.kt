/*
 * Renders one of two layouts depending on whether a building is given. With no building it shows a
 * search field that reports each edit through onSelect. With a building it shows that building's
 * name and, if available, its location. The details layout also takes over the system back gesture
 * so it can return to the search layout.
 */
package app.building.setup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import app.floor.BuildingSetupItem
import app.theme.Dimens
import kotlin.math.abs

@Composable
fun BuildingDetailsContent(
    building: BuildingSetupItem?,
    onDismiss: (BuildingSetupItem?) -> Unit,
    expanded: Boolean,
    title: String,
    onSelect: (String) -> Unit
) {
    // A null building means nothing has been chosen yet, so the search field is shown instead of
    // details.
    if (building == null) {
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.padding)
                .padding(bottom = Dimens.padding),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            // The focus manager is read inside the composition so the keyboard Done action can
            // dismiss the keyboard.
            val focusManager = LocalFocusManager.current
            // The field is disabled while expanded is true, so typing is only possible when the
            // results are collapsed.
            OutlinedTextField(
                value = title,
                onValueChange = { onSelect(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !expanded,
                label = BuildingSetupSlots.searchLabel,
                trailingIcon = { SearchFieldTrailingIcon(expanded) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
        }
    } else {
        // Back calls onDismiss with null, which lets the caller clear the selection and bring back
        // the search field.
        BackHandler { onDismiss(null) }
        Column(
            modifier = Modifier
                .padding(Dimens.padding)
                .fillMaxSize()
        ) {
            Row {
                Text(text = "Name: ", style = MaterialTheme.typography.labelLarge)
                Text(text = building.name.toString(), style = MaterialTheme.typography.bodyMedium)
            }
            Spacer(modifier = Modifier.height(Dimens.spacing))
            val latitude = building.latitude
            val longitude = building.longitude
            // The location row appears only when both coordinates are present; having just one of
            // them shows nothing.
            if (latitude != null && longitude != null) {
                Row {
                    Text(text = "Location: ", style = MaterialTheme.typography.labelLarge)
                    // Zero counts as north or east, and the sign is dropped below through abs and
                    // replaced by the hemisphere letter.
                    val latDirection = if (latitude >= 0.0) "N" else "S"
                    val lonDirection = if (longitude >= 0.0) "E" else "W"
                    // For latitude -33.86882 and longitude 151.20929 this gives "33.8688° S,
                    // 151.2093° E". Because it formats with the default locale, the decimal
                    // separator can be a comma in some locales.
                    val latLng = String.format(
                        "%.4f° %s, %.4f° %s",
                        abs(latitude),
                        latDirection,
                        abs(longitude),
                        lonDirection
                    )
                    Text(text = latLng, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
