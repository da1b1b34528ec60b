// Stands for androidx.compose.runtime.DisposableEffectScope under the name app.ui.lambda.DisposableEffectScope.
package app.ui.lambda

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
