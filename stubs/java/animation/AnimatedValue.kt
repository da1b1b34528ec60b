// Stands for androidx.compose.animation.core.Animatable (of an Offset) under the name animation.AnimatedValue:
// AnimatedValue(initial, converter, threshold, 8) is its constructor with the label left to its default
// (mask 8); state is its asState().
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

typealias AnimatedValue = Animatable<Offset, AnimationVector2D>

/** Animatable(initialValue, typeConverter, visibilityThreshold) */
fun AnimatedValue(
    initial: Offset,
    converter: TwoWayConverter<Offset, AnimationVector2D>,
    threshold: Offset,
    defaults: Int,
): Animatable<Offset, AnimationVector2D> = Animatable(initial, converter, threshold)

/** asState() */
val <T, V : androidx.compose.animation.core.AnimationVector> Animatable<T, V>.state: State<T> get() = asState()
