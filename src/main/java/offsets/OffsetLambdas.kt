package offsets

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Where sliding content starts (enter) or ends (exit), from the size of the content: going forward the
 * new content comes in from the right and the old goes out to the left, going backward the other way
 * round; the default slide is the forward one.
 */
class OffsetLambdas private constructor(private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        0, 4 -> IntOffset(size.width, 0)
        1, 5 -> IntOffset(-size.width, 0)
        2 -> IntOffset(-size.width, 0)
        else -> IntOffset(size.width, 0)
    }

    companion object {
        @JvmField val ENTER_FORWARD = OffsetLambdas(0)
        @JvmField val EXIT_FORWARD = OffsetLambdas(1)
        @JvmField val ENTER_BACKWARD = OffsetLambdas(2)
        @JvmField val EXIT_BACKWARD = OffsetLambdas(3)
        @JvmField val ENTER_DEFAULT = OffsetLambdas(4)
        @JvmField val EXIT_DEFAULT = OffsetLambdas(5)
    }
}
