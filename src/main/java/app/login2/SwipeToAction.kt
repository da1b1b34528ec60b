/*
 * Turns any element into a horizontally swipeable row. The row slides with the drag, and a
 * coloured background and a tinted icon fade in behind it. A callback fires once the row settles
 * on a side anchor. The measured width sets both the anchors and the fade fraction. After the
 * callback the state snaps back to the centre anchor.
 */
package app.login2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import settings.LocalSettingsModel
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Makes the element swipeable between the anchors -width, 0 and width and calls [onSwiped]
 * once a swipe has settled. The background reaches full strength after a fifth of the width.
 */
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.swipeToAction(
    backgroundColor: Color?,
    state: SwipeableState<Int>,
    onSwiped: () -> Unit,
    @DrawableRes iconRes: Int,
    enabled: Boolean
): Modifier = composed {
    val iconColor = MaterialTheme.colorScheme.onPrimary
    val background = backgroundColor ?: MaterialTheme.colorScheme.primary
    val settingsModel = LocalSettingsModel.current
    val settingsState = settingsModel.values.collectAsState()

    // The effect restarts whenever the animation starts or stops. When the row stops on anchor -1
    // or 1, the action runs and the row is reset to 0, so a later settle at 0 does not fire it
    // again.
    LaunchedEffect(state.isAnimationRunning) {
        if (!state.isAnimationRunning && state.currentValue != 0) {
            onSwiped()
            state.snapTo(0)
        }
    }

    // Starts at 1 so the fraction's divisor is not zero before measurement; onSizeChanged then
    // stores the real pixel width.
    val width = remember { mutableFloatStateOf(1f) }
    // With a width of 500 the divisor is 100, so an offset of -50 gives 0.5 and any offset beyond
    // 100 pixels either way clamps to 1.
    val fraction = remember(width.floatValue, state.offset.value) {
        (abs(state.offset.value) / (width.floatValue / 5f)).coerceIn(0f, 1f)
    }
    val icon = painterResource(iconRes)
    val swipedToStart = remember { derivedStateOf { state.offset.value < 0f } }

    this
        .drawBehind {
            drawRect(color = background, alpha = fraction)
            val iconSize = icon.intrinsicSize
            // The icon is drawn at the right edge when the offset is negative and at the left edge
            // otherwise, centred vertically.
            val left = if (swipedToStart.value) size.width - iconSize.width else 0f
            translate(left = left, top = (size.height - iconSize.height) / 2f) {
                with(icon) {
                    draw(iconSize, alpha = fraction, colorFilter = ColorFilter.tint(iconColor))
                }
            }
        }
        .onSizeChanged { width.floatValue = it.width.toFloat() }
        .swipeable(
            state = state,
            anchors = mapOf(-width.floatValue to -1, 0f to 0, width.floatValue to 1),
            orientation = Orientation.Horizontal,
            enabled = enabled,
            thresholds = { _, _ -> FractionalThreshold(0.5f) }
        )
        .offset { IntOffset(state.offset.value.roundToInt(), 0) }
}
