// Stands for androidx.compose.runtime.MutableState under the name app.ui.lambda.MutableState.
package app.ui.lambda

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
