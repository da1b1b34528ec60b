/*
 * A single shared function that returns whatever one argument it gets, null included.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

// Returns its argument unchanged.
class IdentityLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityLambda()
    }
}
