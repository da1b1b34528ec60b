package handlers

/**
 * Click callbacks that hand a captured item to a one-argument callback; the case says which list
 * the click comes from. Case 3 is a row of a building's floor list: the floor is passed on.
 */
class ClickLambda(
    private val callback: (Any?) -> Any?,
    private val item: Any?,
    private val case: Int,
) : () -> Unit {
    override fun invoke() {
        when (case) {
            3 -> callback.invoke(item)
            else -> throw IllegalArgumentException("no click case $case")
        }
    }
}
