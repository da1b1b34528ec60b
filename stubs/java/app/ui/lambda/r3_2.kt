// Stands for androidx.compose.runtime.SnapshotMutationPolicy under the name app.ui.lambda.r3_2.
package app.ui.lambda

typealias r3_2 = androidx.compose.runtime.SnapshotMutationPolicy<Any?>
