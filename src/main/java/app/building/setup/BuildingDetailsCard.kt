/*
 * Shows an elevated card whose content animates between a search field and a building's details
 * whenever the building argument changes, passing every other argument straight through.
 */
package app.building.setup

import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.floor.BuildingSetupItem

@Composable
fun BuildingDetailsCard(
    building: BuildingSetupItem?,
    onBack: (BuildingSetupItem?) -> Unit,
    expanded: Boolean,
    title: String,
    onSelect: (String) -> Unit
) {
    ElevatedCard(
        modifier = Modifier
    ) {
        // A null target shows the search field and a non-null one shows details, so switching
        // between them runs the content transition.
        AnimatedContent(targetState = building, label = "Building Details Swapper") { item ->
            BuildingDetailsContent(
                building = item,
                onDismiss = onBack,
                expanded = expanded,
                title = title,
                onSelect = onSelect
            )
        }

    }
}
