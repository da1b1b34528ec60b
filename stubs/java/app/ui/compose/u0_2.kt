// Stands for androidx.compose.animation.EnterTransition under its minified name; c is its plus.
package app.ui.compose

import androidx.compose.animation.EnterTransition

typealias u0_2 = EnterTransition

fun EnterTransition.c(other: EnterTransition): EnterTransition = this + other
