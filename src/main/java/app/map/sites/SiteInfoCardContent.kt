/*
 * Lays out the body of an expandable site info card and crossfades the whole column whenever the
 * loading flag flips. Optional leading content sits above an animated body, which shows while
 * expanded or loading. An expand button always closes the column and reports toggles through
 * onExpandedChange.
 */
package app.map.sites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SiteInfoCardContent(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    loading: Boolean = false,
    iconSize: Dp,
    endPadding: Dp,
    leadingContent: (@Composable (Boolean) -> Unit)? = null,
    content: @Composable AnimatedVisibilityScope.(Dp) -> Unit = {},
) {
    Crossfade(targetState = loading) { isLoading ->
        Column {
            if (leadingContent != null) {
                Column(
                    modifier = Modifier.padding(end = endPadding),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Leading content is always called with false, whatever the expanded or
                    // loading state.
                    leadingContent(false)
                }
                Spacer(Modifier.height(4.dp))
            }

            // The body stays visible while loading, even when collapsed
            AnimatedVisibility(visible = expanded || isLoading) {
                // The end padding is passed to the body so it can match the inset used for the
                // leading content.
                content(endPadding)
            }

            ExpandButton(onExpandedChange, expanded, iconSize)
        }
    }
}
