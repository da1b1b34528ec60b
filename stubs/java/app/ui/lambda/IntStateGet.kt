// Stands for MutableIntState.intValue (androidx.compose.runtime) read under the name get().
package app.ui.lambda

fun androidx.compose.runtime.IntState.get(): Int = intValue
