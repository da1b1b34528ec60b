/*
 * Supplies PaddingValues with all four sides set to zero each time it is invoked.
 */
package app.testscript.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ZeroPaddingValuesDefault : () -> PaddingValues {
	override fun invoke(): PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
}
