/*
 * Passes its one argument to a0.i_2.B and then throws NullPointerException.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class PlaceholderLambda(start: Float, top: Float, end: Float, bottom: Float) :
    Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        a0.i_2.B(p1)
        throw NullPointerException()
    }
}
