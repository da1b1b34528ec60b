// Stands for androidx.compose.runtime.MutableState under the name app.ui.lambda.i1_2.
package app.ui.lambda

typealias i1_2 = androidx.compose.runtime.MutableState<Any?>
