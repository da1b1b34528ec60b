// Stands for androidx.compose.runtime.ProvidableCompositionLocal under the name app.ui.lambda.t0_2 (b = provides).
package app.ui.lambda

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias t0_2 = ProvidableCompositionLocal<Any?>

/** this provides value */
fun <T> ProvidableCompositionLocal<T>.b(value: T): ProvidedValue<T> = provides(value)
