/*
 * A function that returns its argument unchanged, whatever its type.
 */
package app.ui.compose

object IdentityLambda2 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}
