// Stands for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect) under the name app.effects.Effects.
package app.effects

typealias Effects = effects.Effects
