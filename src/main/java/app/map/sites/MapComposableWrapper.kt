/*
 * Holds a value callback, an enabled state, an alpha and a modifier, and passes them to
 * MapControls.ValueControl when invoked as a composable.
 */
package app.map.sites

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.MapControls

private class MapComposableWrapper(
    val content: (Float) -> Unit,
    val enabled: Boolean,
    val alpha: Float,
    val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        MapControls.ValueControl(content, enabled, alpha, modifier)
    }
}
