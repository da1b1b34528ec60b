// Stands for androidx.compose.runtime.MutableIntState under the name app.ui.lambda.IntState.
package app.ui.lambda

typealias IntState = androidx.compose.runtime.MutableIntState
