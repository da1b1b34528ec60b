/*
 * Shared no-op for places that need a () -> Unit.
 */
package app.map3

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
