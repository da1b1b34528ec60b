/*
 * Supplies PaddingValues of 0.dp on every side each time it is invoked.
 */
package app.floor.report

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ZeroPaddingFactory : () -> PaddingValues {
    override fun invoke(): PaddingValues {
        return PaddingValues(0.dp)
    }
}
