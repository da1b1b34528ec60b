/*
 * Renders the download test item for tooling previews, in light and dark variants plus the
 * default, with the item expanded and every callback a no-op.
 */
package testscript.creation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates

@PreviewLightDark
@Preview
@Composable
private fun SpeedDownloadPreviewContent() {
    val states = CustomTestItemStates.SpeedDownloadTestItemStates().apply {
        isExpanded.value = true
    }
    SpeedDownloadTestItem(
        states,
        {},
        {},
        {}
    )
}
