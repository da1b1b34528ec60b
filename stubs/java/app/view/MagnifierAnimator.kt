// Stands for compose animation-core's Animatable of an Offset (the selection magnifier's animated position in
// foundation's SelectionMagnifier.kt) under the name app.view.Animator, as app.cellular.monitor's copy of it names it.
package app.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

typealias Animator = Animatable<Offset, AnimationVector2D>
