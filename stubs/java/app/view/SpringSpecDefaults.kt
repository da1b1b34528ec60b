// Stands for the synthetic default constructor of androidx.compose.animation.core.SpringSpec
// (SpringSpec(visibilityThreshold, defaultsMask)) as compiled callers write it: default damping and stiffness.
package app.view

fun SpringSpec(visibilityThreshold: Float?, defaults: Int): androidx.compose.animation.core.SpringSpec<Float> =
    androidx.compose.animation.core.SpringSpec(visibilityThreshold = visibilityThreshold)
