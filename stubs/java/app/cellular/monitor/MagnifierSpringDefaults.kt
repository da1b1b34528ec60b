// Stands for foundation's internal MagnifierSpringSpec (text/selection/SelectionMagnifier.kt: the spring that moves the
// selection magnifier) under the name app.cellular.monitor.AnimationDefaults.offsetSpec; hands on to the library's value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.cellular.monitor

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

object AnimationDefaults {
    /** The magnifier's spring: default damping and stiffness, an Offset visibility threshold. */
    val offsetSpec: SpringSpec<Offset> get() = androidx.compose.foundation.text.selection.MagnifierSpringSpec
}
