// Stands for androidx.compose.runtime's MutableState (the snapshot state mutableStateOf makes) under the name app.ui.lambda.v1_2; its callers write any value into it.
package app.ui.lambda

typealias v1_2 = androidx.compose.runtime.MutableState<Any?>
