/*
 * Singleton () -> Unit callback whose invoke does nothing when called.
 */
package app.celltest

object ClearAction : () -> Unit {
    override fun invoke() {
    }
}
