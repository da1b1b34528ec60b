// Stands for androidx.compose.runtime.ComposerImpl under the name app.ui.lambda.ComposerImpl; Kotlin
// can't name the runtime's internal ComposerImpl, so Kotlin callers see the Composer interface that it
// implements (Java callers import the real ComposerImpl).
package app.ui.lambda

typealias ComposerImpl = androidx.compose.runtime.Composer
