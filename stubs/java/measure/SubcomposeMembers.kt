// Stands for members that compiled measure lambdas call on the scope and measurables Compose hands them:
// subcompose is SubcomposeMeasureScope.subcompose (the scope a SubcomposeLayout passes), measure(packed) is
// Measurable.measure with constraints in their packed form.
package measure

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** subcompose(slotId, content) of the SubcomposeMeasureScope this scope is */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.layout.MeasureScope.subcompose(slotId: Any?, content: Any): List<Measurable> =
    (this as SubcomposeMeasureScope).subcompose(slotId, content as @Composable () -> Unit)

/** measure(Constraints(packed)) */
fun Measurable.measure(packed: Long): Placeable = measure(Constraints(packed))
