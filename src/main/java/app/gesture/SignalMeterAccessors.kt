// The pan and zoom state of SignalMeter under the names its Kotlin callers use: the current scale and offsets, and
// the float states they are kept in.
package app.gesture

import androidx.compose.runtime.MutableFloatState

/** The current zoom (1 = not zoomed). */
fun SignalMeter.scale(): Float = getScale()

/** The current horizontal shift. */
fun SignalMeter.offsetX(): Float = getOffsetX()

/** The current vertical shift. */
fun SignalMeter.offsetY(): Float = getOffsetY()

/** The state the zoom is kept in. */
val SignalMeter.scaleAnimatable: MutableFloatState get() = scale

/** The state the horizontal shift is kept in. */
val SignalMeter.offsetXState: MutableFloatState get() = offsetX

/** The state the vertical shift is kept in. */
val SignalMeter.offsetYState: MutableFloatState get() = offsetY
