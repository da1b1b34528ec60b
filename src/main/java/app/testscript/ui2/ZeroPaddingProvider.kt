package app.testscript.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Supplies padding values of zero on every side.
 */
internal object ZeroPaddingProvider : Function0<PaddingValues> {
    /**
     * A fresh zero value is built on each call; every side is 0.dp.
     */
    override fun invoke(): PaddingValues =
        PaddingValues(0.dp)
}
