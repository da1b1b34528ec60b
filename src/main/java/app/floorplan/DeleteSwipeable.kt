@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.floorplan

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.swipeable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import app.ui.indicator.IndicatorBehindDrawer
import kotlin.math.roundToInt

/**
 * Swipe-to-delete for a floor row: while [enabled], the row can be swiped towards its start, showing the
 * [iconRes] delete icon in the space it uncovers; swiped past half its width it is dismissed and [onDelete]
 * runs (the row's delete action resets the swipe itself).
 */
fun Modifier.deleteSwipeable(state: DismissState, onDelete: () -> Unit, iconRes: Int, enabled: Boolean): Modifier = composed {
    val width = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val icon = painterResource(iconRes)
    // Only the icon is drawn, at the row's end (flipped), in no colour of its own.
    val indicator = remember(icon) {
        IndicatorBehindDrawer(Color.Transparent, Color.Transparent, 0f, mutableStateOf(false), mutableStateOf(true), icon)
    }
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == DismissValue.DismissedToStart) onDelete()
    }
    this
        .drawBehind {
            // The icon sits at the end of the row, in the space the swiped row leaves (the first
            // commit's indicator drawer).
            if (state.offset.value < 0f) indicator(this)
        }
        .swipeable(
            state = state,
            anchors = mapOf(0f to DismissValue.Default, -width to DismissValue.DismissedToStart),
            thresholds = { _, _ -> FractionalThreshold(0.5f) },
            orientation = Orientation.Horizontal,
            enabled = enabled,
        )
        .offset { IntOffset(state.offset.value.roundToInt(), 0) }
}
