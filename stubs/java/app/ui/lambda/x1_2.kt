// Stands for androidx.compose.runtime.ProvidedValue under the name app.ui.lambda.x1_2.
package app.ui.lambda

typealias x1_2 = androidx.compose.runtime.ProvidedValue<*>
