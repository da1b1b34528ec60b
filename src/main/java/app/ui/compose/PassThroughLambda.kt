/*
 * A function that returns its argument unchanged, whatever its type.
 */
package app.ui.compose

object PassThroughLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}
