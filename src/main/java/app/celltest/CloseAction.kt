/*
 * Singleton () -> Unit callback whose invoke does nothing when called.
 */
package app.celltest

object CloseAction : () -> Unit {
    override fun invoke() {
    }
}
