/*
 * Returns a new PaddingValues with zero start, top, end and bottom padding on every call.
 */
package app.testscript.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ZeroPaddingValuesProvider : () -> PaddingValues {
	override fun invoke(): PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
}
