/*
 * Singleton () -> Unit callback whose invoke does nothing when called.
 */
package app.celltest

object DismissAction : () -> Unit {
    override fun invoke() {
    }
}
