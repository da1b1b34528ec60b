/*
 * Singleton factory yielding PaddingValues that are zero on every side.
 */
package app.sitetest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ZeroPaddingFactory2 : () -> PaddingValues {
    override fun invoke(): PaddingValues {
        return PaddingValues(0.dp)
    }
}
