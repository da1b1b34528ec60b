/*
 * Zero-argument action with an empty body, shared via a static instance.
 */
package app.celltest

class PlaceholderUnitAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = PlaceholderUnitAction()
    }
}
