/*
 * Lays out the map style sheet as a title, a row of five style cards and a spacer at the bottom.
 * The cards read the selected style from the view model's style repository and write back to it on
 * click, so the repository is the one shared state. A click changes it, and the collected value
 * then moves the selection mark to the clicked card. dpSize only sets the spacer's height.
 */
package app.map3

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import common.BorderedMapCard
import app.filter.MapStyleDark
import app.filter.MapStyleLight
import app.filter.MapStyleOsm
import app.filter.MapStyleOutdoor
import app.filter.MapStyleSatellite
import theme.Dimens

/**
 * Content of the map style bottom sheet: a title and a scrollable row of style cards.
 * [onDismiss] and [changedFlags] are not used by the content.
 */
class MapStyleSheetLambda(
    onDismiss: (Boolean) -> Unit,
    private val dpSize: Float,
    private val viewModel: NetworkMapViewModel,
    changedFlags: Int,
) {
    /**
     * As an extension on ColumnScope, it can only be called from inside a Column or another
     * ColumnScope content block.
     */
    @Composable
    fun ColumnScope.renderSheet() {
        Column(
            modifier = Modifier.padding(bottom = Dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        ) {
            Text(
                "Map Style",
                modifier = Modifier.padding(horizontal = Dimens.spacing),
                style = MaterialTheme.typography.titleMedium,
            )
            // horizontalScroll comes before padding, so the side padding sits inside the scrolled
            // content and scrolls with the cards.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = Dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            ) {
                // Collecting the style here makes a selection change recompose the cards. A card
                // is marked selected only when its style equals the collected value, so no card is
                // marked if the value matches none of the five.
                val currentStyle by viewModel.mapState.styleRepository.selectedStyle.collectAsState()
                BorderedMapCard(
                    style = MapStyleLight,
                    isSelected = MapStyleLight == currentStyle,
                    onClick = { viewModel.mapState.styleRepository.selectStyle(MapStyleLight) },
                )
                BorderedMapCard(
                    style = MapStyleDark,
                    isSelected = MapStyleDark == currentStyle,
                    onClick = { viewModel.mapState.styleRepository.selectStyle(MapStyleDark) },
                )
                BorderedMapCard(
                    style = MapStyleOsm,
                    isSelected = MapStyleOsm == currentStyle,
                    onClick = { viewModel.mapState.styleRepository.selectStyle(MapStyleOsm) },
                )
                BorderedMapCard(
                    style = MapStyleOutdoor,
                    isSelected = MapStyleOutdoor == currentStyle,
                    onClick = { viewModel.mapState.styleRepository.selectStyle(MapStyleOutdoor) },
                )
                BorderedMapCard(
                    style = MapStyleSatellite,
                    isSelected = MapStyleSatellite == currentStyle,
                    onClick = { viewModel.mapState.styleRepository.selectStyle(MapStyleSatellite) },
                )
            }
            // dpSize is taken as dp, so 24f leaves 24.dp of empty space below the cards.
            Spacer(
                modifier = Modifier.height(dpSize.dp)
            )
        }
    }
}
