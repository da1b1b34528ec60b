/*
 * Provider whose invoke returns padding of 0.dp on all sides, reached through one shared static
 * instance.
 */
package app.celltest

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class ZeroPaddingProvider : () -> PaddingValues {
    override fun invoke(): PaddingValues {
        return PaddingValues(0.dp)
    }

    companion object {
        @JvmField
        val instance = ZeroPaddingProvider()
    }
}
