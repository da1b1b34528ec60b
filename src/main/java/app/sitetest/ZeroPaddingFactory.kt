/*
 * Supplies zero padding on every side, building a new PaddingValues on each invoke.
 */
package app.sitetest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ZeroPaddingFactory: Function0<PaddingValues> {
    override fun invoke(): PaddingValues {
        return PaddingValues(0.dp)
    }
}
