/*
 * Provides one shared instance of a callback that converts any Number argument to Int.
 */
package ui.lambdas

import kotlin.jvm.internal.Lambda

/** `{ it -> (it as Number).toInt() }` */
class IntCastLambda : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = (p1 as Number).toInt()

    companion object {
        @JvmField val INSTANCE = IntCastLambda()
    }
}
