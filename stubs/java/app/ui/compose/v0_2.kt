// Stands for androidx.compose.animation.ExitTransition under its minified name; c is its plus.
package app.ui.compose

import androidx.compose.animation.ExitTransition

typealias v0_2 = ExitTransition

fun ExitTransition.c(other: ExitTransition): ExitTransition = this + other
