/*
 * Singleton () -> Unit callback whose invoke does nothing when called.
 */
package app.celltest

object ResetAction : () -> Unit {
    override fun invoke() {
    }
}
