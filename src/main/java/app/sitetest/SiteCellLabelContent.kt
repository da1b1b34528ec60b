/*
 * Renders text as a site cell label when variant is 0, and otherwise as caption text with the same
 * modifier.
 */
package app.sitetest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SiteCellLabelContent(
    variant: Int,
    text: String,
    modifier: Modifier
) {
    when (variant) {
        0 -> com.bralatro.surveyor.main.testing.sitetest.SiteCellLabel(text, modifier)
        else -> CaptionText(modifier, text)
    }
}
