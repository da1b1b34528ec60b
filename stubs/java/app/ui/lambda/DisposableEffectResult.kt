// Stands for androidx.compose.runtime.DisposableEffectResult under the name app.ui.lambda.DisposableEffectResult.
package app.ui.lambda

typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
