// Stands for androidx.compose.runtime.SkippableUpdater under the name app.ui.lambda.q2_2.
package app.ui.lambda

typealias q2_2 = androidx.compose.runtime.SkippableUpdater<Any?>
