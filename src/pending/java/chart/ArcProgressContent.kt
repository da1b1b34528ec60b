/*
 * Forwards arc progress settings positionally to renderArcProgress without change, with the
 * colours passed as Long and cap and colorClass as Int.
 */
package chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import speedtest.ui2.renderArcProgress

@Composable
fun ArcProgressContent(
    modifier: Modifier,
    sweepAngle: Float,
    startAngle: Int,
    size: Long,
    strokeWidth: Float,
    progressColor: Long,
    trackWidth: Float,
    progress: Float,
    backgroundColor: Long,
    cap: Int,
    colorClass: Int
) {
    // strokeWidth, trackWidth and progress are all Float, so getting their order wrong would still
    // compile.
    renderArcProgress(
        modifier,
        sweepAngle,
        startAngle,
        size,
        strokeWidth,
        progressColor,
        trackWidth,
        progress,
        backgroundColor,
        cap,
        colorClass
    )
}
