package app.navigation

/**
 * A navigation step run after an action with two results (for example a saved site's name and
 * id). Case 7: the site was saved on the add-site form; the results are not needed, and the
 * screen's own onSuccess step moves on.
 */
class NavActionLambda(
    private val action: Function<*>,
    private val case: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (case) {
            7 -> (action as () -> Any?).invoke()
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }
}
