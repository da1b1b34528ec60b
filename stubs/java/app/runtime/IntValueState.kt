// Stands for androidx.compose.runtime.IntState under the name app.runtime.IntValueState.
package app.runtime

typealias IntValueState = androidx.compose.runtime.IntState
