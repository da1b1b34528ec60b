/*
 * Zero-argument action that does nothing, shared through one static instance.
 */
package app.celltest

class DefaultUnitAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = DefaultUnitAction()
    }
}
