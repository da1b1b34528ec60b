package app.building

import androidx.compose.runtime.Composable
import app.recording.RecordingScreenContent

/** The building screens' fixed composable pieces, which ContentHolder keys as composable lambdas. */
object ContentLambdas {
    /** The arrow of a finished floor's row that opens its result ("View Result", RecordingScreenContent 24). */
    @JvmField
    val viewFloorResultIcon: @Composable () -> Unit = { RecordingScreenContent.ViewResultButton.renderContent() }
}
