/*
 * Draws a thin divider in the theme divider colour, 0.5 dp thick with 8 dp of space above it, and
 * defines a selector that returns its third argument.
 */
package chart

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.dividerColor

@Composable
fun HeaderContent() {

    HorizontalDivider(
        modifier = Modifier.padding(top = 8.dp),
        thickness = 0.5.dp,
        color = dividerColor
    )
}

// Ignores the first two arguments and returns the third one
val lastValueSelector: (Any, Int, Int) -> Int = { _, _, value -> value }
