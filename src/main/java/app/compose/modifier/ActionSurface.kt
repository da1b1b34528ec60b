package app.compose.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The small surface that holds a card header's action button: set apart from what precedes it and
 * sized to hold one icon button.
 */
fun Modifier.actionSurface(): Modifier = this.padding(start = 8.dp).size(40.dp)
