// Stands for androidx.compose.runtime.MutableState (as made by mutableStateOf with a policy) under the name app.ui.lambda.o1_2.
package app.ui.lambda

typealias o1_2 = androidx.compose.runtime.MutableState<Any?>
