/*
 * Supplies a PaddingValues with zero on all four sides on every call.
 */
package app.building.setup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ZeroPaddingFactory : () -> PaddingValues {
    override fun invoke(): PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
}
