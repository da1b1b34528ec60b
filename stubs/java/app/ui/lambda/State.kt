// Stands for androidx.compose.runtime.State under the name app.ui.lambda.State.
package app.ui.lambda

typealias State<T> = androidx.compose.runtime.State<T>
