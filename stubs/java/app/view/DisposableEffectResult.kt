// Stands for androidx.compose.runtime.DisposableEffectResult under the name app.view.DisposableEffectResult.
package app.view

typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
