// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance under the name
// composables.ComposableLambdas.lambdaInstance(key, block, tracked).
package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    fun lambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}
