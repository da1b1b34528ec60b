// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda (compiled form, explicit composer) under a changed holder name.
package app.compose.lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        g0.f1_2.l(composer, key, block)
}
