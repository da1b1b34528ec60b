// Stands for androidx.compose.runtime.Applier under the name app.ui.lambda.Applier.
package app.ui.lambda

typealias Applier<N> = androidx.compose.runtime.Applier<N>
