package app.building.setup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R

/** The fixed texts of the building setup screen: the search field's label and its buttons' contents. */
object BuildingSetupSlots {
    /** The search field's label: the building's name is typed there. */
    @JvmField
    val searchLabel: @Composable () -> Unit = { Text(stringResource(R.string.building_test_name_hint)) }

    /** Retry: looks the buildings up again. */
    @JvmField
    val retryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_retry)) }

    /** The optional action beside Retry: setting the new building's location. */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.building_test_set_location)) }

    /** Selects the building shown. */
    @JvmField
    val selectButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_continue)) }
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
