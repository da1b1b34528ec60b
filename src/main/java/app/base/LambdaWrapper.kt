/*
 * Wraps a fixed zero-argument function so that wrappers compare and hash by that delegate instead
 * of by identity.
 */
package app.base

import androidx.compose.ui.platform.h1_2
import kotlin.jvm.internal.FunctionAdapter

class LambdaWrapper : FunctionAdapter {
    val function: Function0<*> = h1_2.W

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        var result: Boolean? = null
        if (other is LambdaWrapper) {
            if ((other is FunctionAdapter)) {
                result = (function == other.functionDelegate)
            }
        }

        // Null and anything that is not a LambdaWrapper leave result null, so they compare
        // unequal.
        return result ?: false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
