package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import java.util.Locale

/** Shows the whole number that [value] gives (read at composition), in the headline style. */
@Composable
fun LongValueDisplay(value: () -> Any?, modifier: Modifier = Modifier) {
    Text((value() as Long).toString(), modifier = modifier, style = MaterialTheme.typography.headlineMedium)
}

/** Shows the number that [value] gives with two decimals, in the headline style. */
@Composable
fun FloatValueDisplay(value: () -> Any?, modifier: Modifier = Modifier) {
    Text(String.format(Locale.US, "%.2f", value() as Float), modifier = modifier, style = MaterialTheme.typography.headlineMedium)
}

/**
 * Graphics layer blocks merged into one class that switches on a case number; [state] is read
 * while drawing. Case 9, as GraphicsLayerLambda (pending) has it: the layer scaled
 * by what [state] holds (the expand icon's, -1 when turned upside down).
 */
class GraphicsLayerBlock(
    private val state: State<*>,
    private val case: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (case) {
            9 -> (state.value as Number).toFloat().let { scope.scaleX = it; scope.scaleY = it }
        }
    }
}
