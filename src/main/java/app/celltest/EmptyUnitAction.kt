/*
 * Does nothing when invoked; callers reuse the single static instance.
 */
package app.celltest

class EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = EmptyUnitAction()
    }
}
