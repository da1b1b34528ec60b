/*
 * Empty zero-argument callback, reached through its static instance field.
 */
package app.celltest

class NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = NoOpUnitAction()
    }
}
