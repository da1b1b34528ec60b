package graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import chart.AnimateFloatJob
import chart.GaugeArcDrawer

/**
 * A half-circle gauge [gaugeHeight] dp high: the base arc, the progress arc up to [progress] (0 to 1),
 * animated over [animationDuration] ms after [animationDelay] ms, an optional marker at its end, and the
 * icon [iconRes] (tinted [labelColor]) in the middle of its base. Widths and heights are in dp. Called in
 * compiled form (composer and change masks last); the values come as given.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Gauge(
    modifier: Modifier,
    progress: Float,
    iconRes: Int?,
    baseColor: Color,
    baseStrokeWidth: Float,
    gaugeHeight: Float,
    progressColor: Color,
    progressStrokeWidth: Float,
    labelColor: Color,
    showArrow: Boolean,
    arrowRadius: Float,
    arrowColor: Color,
    animationDuration: Int,
    animationDelay: Int,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val gauge: @Composable () -> Unit = {
        GaugeBody(
            modifier, progress, iconRes, baseColor, baseStrokeWidth, gaugeHeight, progressColor,
            progressStrokeWidth, labelColor, showArrow, arrowRadius, arrowColor, animationDuration, animationDelay,
        )
    }
    (gauge as (Composer, Int) -> Unit)(composer, 1)
}

@Composable
private fun GaugeBody(
    modifier: Modifier,
    progress: Float,
    iconRes: Int?,
    baseColor: Color,
    baseStrokeWidth: Float,
    gaugeHeight: Float,
    progressColor: Color,
    progressStrokeWidth: Float,
    labelColor: Color,
    showArrow: Boolean,
    arrowRadius: Float,
    arrowColor: Color,
    animationDuration: Int,
    animationDelay: Int,
) {
    val animated = remember { Animatable(0f) }
    LaunchedEffect(progress) {
        AnimateFloatJob(animated, progress, animationDuration, animationDelay).invoke(this)
    }
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Canvas(modifier = Modifier.fillMaxWidth().height(gaugeHeight.dp).padding(baseStrokeWidth.dp)) {
            GaugeArcDrawer(
                baseStrokeWidth.dp, baseColor, animated, progressStrokeWidth.dp, progressColor, showArrow,
                arrowRadius.dp, arrowColor,
            ).invoke(this)
        }
        if (iconRes != null && iconRes != 0) {
            Icon(painter = painterResource(iconRes), contentDescription = null, tint = labelColor)
        }
    }
}
