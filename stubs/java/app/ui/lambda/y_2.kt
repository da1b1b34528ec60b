// Stands for androidx.compose.runtime.ComposerImpl under the name app.ui.lambda.y_2; Kotlin can't name the
// runtime's internal ComposerImpl, so Kotlin callers see the Composer interface that it implements.
package app.ui.lambda

typealias y_2 = androidx.compose.runtime.Composer
