package app.building.setup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.unit.dp
import app.building.ComposeSlot
import app.survey.ui2.ComposeContentSlot
import app.ui.lambda.SwitchingLambda
import com.bralatro.surveyor.network.internet.speedtest.R

/** The fixed texts of the building setup screen: the search field's label and its buttons' contents. */
object BuildingSetupSlots {
    /** The search field's label: the building's name is typed there (ComposeSlot.buildingTestNameHint). */
    @JvmField
    val searchLabel: @Composable () -> Unit = { ComposeSlot.buildingTestNameHint.compose() }

    /** Retry: looks the buildings up again (SwitchingLambda 6). */
    @JvmField
    val retryButtonContent: @Composable RowScope.() -> Unit = { SwitchingLambda.RETRY_BUTTON_TEXT(this, currentComposer, 0) }

    /** The optional action beside Retry: setting the new building's location. */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.building_test_set_location)) }

    /** Selects the building shown (ComposeContentSlot 25). */
    @JvmField
    val selectButtonContent: @Composable RowScope.() -> Unit = { ComposeContentSlot.continueButton(this) }
}

/** The search field's trailing icon: a spinner while the search runs (the field is disabled then), a search icon otherwise. */
@Composable
fun SearchFieldTrailingIcon(expanded: Boolean) {
    if (expanded) {
        androidx.compose.material3.CircularProgressIndicator(
            modifier = androidx.compose.ui.Modifier.size(24.dp),
            strokeWidth = 2.dp
        )
    } else {
        androidx.compose.material3.Icon(
            imageVector = androidx.compose.material.icons.Icons.Filled.Search,
            contentDescription = "Search"
        )
    }
}
