// Stands for androidx.compose.material3.internal.AnchoredDraggableState under its minified name: i and j are its
// offset and lastVelocity states (the private offset$delegate and lastVelocity$delegate that its drag scope writes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.material3

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableFloatState

typealias l7_2 = AnchoredDraggableState<*>

private fun AnchoredDraggableState<*>.floatState(name: String): MutableFloatState =
    AnchoredDraggableState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as MutableFloatState

/** offset */
val AnchoredDraggableState<*>.i: MutableFloatState get() = floatState("offset\$delegate")

/** lastVelocity */
val AnchoredDraggableState<*>.j: MutableFloatState get() = floatState("lastVelocity\$delegate")
