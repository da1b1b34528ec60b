/*
 * Shared no-op callback whose invoke has an empty body.
 */
package app.map3

object EmptyUnitCallback : () -> Unit {
    override fun invoke() {

    }

}
