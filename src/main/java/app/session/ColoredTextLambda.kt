/*
 * Renders one piece of composable content. On each call it either takes the g0 path on the
 * composer or passes f9_2.b a label and the composer. The label comes from
 * ConnectionLabelFormatter.formatLabel, applied to the two stored Long values and the isMeasuring
 * flag.
 */
package app.session

import androidx.compose.material3.f9_2
import app.cellinfo.ConnectionLabelFormatter
import kotlin.jvm.internal.Lambda
import app.ui.lambda.j_2
import app.ui.lambda.y_2
import n0.K
import n0.g0

class ColoredTextLambda(
    @JvmField val primaryColorValue: Long,
    @JvmField val secondaryColorValue: Long,
    @JvmField val isMeasuring: Boolean
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, flags: Int) {
        // The g0 path is taken only when (flags and 0xb) equals 2 and the K check on the composer
        // passes. Flags 2 and 6 qualify; flags 3 and 10 always emit the label.
        if ((flags and 0xb) == 2 && (composer as y_2).K()) {
            composer.g0()
        } else {
            f9_2.b(
                ConnectionLabelFormatter.formatLabel(primaryColorValue, secondaryColorValue, isMeasuring),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
