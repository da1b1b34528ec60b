// Stands for the magnifier position constants of androidx.compose.foundation.text.selection
// (SelectionMagnifierKt, private there): the spring the position follows, the Offset converter that
// survives Offset.Unspecified, and the displacement threshold (packed).
package magnifier

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object MagnifierDefaults {
    private val displacement = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)

    /** OffsetDisplacementThreshold, packed (x bits high, y bits low) */
    @JvmField
    val threshold: Long =
        (displacement.x.toRawBits().toLong() shl 32) or (displacement.y.toRawBits().toLong() and 0xffffffffL)

    /** MagnifierSpringSpec */
    @JvmField
    val springSpec: SpringSpec<Offset> = SpringSpec(visibilityThreshold = displacement)

    /** UnspecifiedSafeOffsetVectorConverter */
    @JvmField
    val converter: TwoWayConverter<Offset, AnimationVector2D> = TwoWayConverter(
        convertToVector = { if (it.isSpecified) AnimationVector2D(it.x, it.y) else AnimationVector2D(Float.NaN, Float.NaN) },
        convertFromVector = { Offset(it.v1, it.v2) },
    )
}
