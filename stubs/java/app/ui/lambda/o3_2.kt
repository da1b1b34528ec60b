// Stands for androidx.compose.runtime.State under the name app.ui.lambda.o3_2.
package app.ui.lambda

typealias o3_2 = androidx.compose.runtime.State<Any?>
