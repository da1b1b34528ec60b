package ui.lambdas

import kotlin.jvm.internal.Lambda

/** `{ it -> (it as Number).toInt() }` (same body, separate class). */
class IntCastLambdaAlt : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Same contract as IntCastLambda: null or non-number input throws.
     */
    override fun invoke(p1: Any?): Any = (p1 as Number).toInt()

    companion object {
        @JvmField val INSTANCE = IntCastLambdaAlt()
    }
}
