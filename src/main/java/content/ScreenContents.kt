package content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * Shared contents of the recording screen's previews (app.recording.RecordingScreenContent): the
 * empty section that the placeholder draws, and the NavController supplier of the settings home
 * preview.
 */
object ScreenContents {
    /** An empty section filling its space (the placeholder's body). */
    val sectionContent: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }

    /**
     * The settings home preview's NavController supplier: a preview has no navigation host, so it
     * hands out none (a row tapped in the preview has nowhere to go).
     */
    @Suppress("UNCHECKED_CAST")
    val hostContent: () -> NavController = { null } as () -> NavController
}
