// Stands for androidx.compose.runtime.DerivedState under the name app.ui.lambda.DerivedState; Kotlin
// cannot name the internal DerivedState, so callers see the State that derivedStateOf returns.
package app.ui.lambda

typealias DerivedState = androidx.compose.runtime.State<Any?>
