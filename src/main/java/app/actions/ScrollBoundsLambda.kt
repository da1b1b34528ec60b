package app.actions

/**
 * Scroll-bound checks of a [ListScrollController], read through derived states: case 3 is true while
 * the offset is above zero (can scroll back), case 2 while it is below the limit (can scroll on).
 */
class ScrollBoundsLambda(
    @JvmField val controller: ListScrollController,
    @JvmField val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            3 -> controller.upperBoundState.intValue > 0
            else -> controller.upperBoundState.intValue < controller.limitState.intValue
        }
    }
}
