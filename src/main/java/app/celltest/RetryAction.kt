/*
 * Singleton () -> Unit callback whose invoke does nothing when called.
 */
package app.celltest

object RetryAction : () -> Unit {
    override fun invoke() {
    }
}
