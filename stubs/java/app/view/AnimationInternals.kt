// Stands for compose animation-core's animation state (Transition, InfiniteTransition, Animatable, AnimationScope and
// their per-animation states) under the changed names app.view uses, with the members that its merged effect lambdas
// read and write under other names: internal ones directly, private ones (fields of the library's classes) by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package app.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

typealias RunningAnimation = AnimationScope<Any?, AnimationVector>
typealias ValueConverter = TwoWayConverter<Any?, AnimationVector>
typealias TransitionController = Transition<Any?>
typealias DeferredAnimation = Transition<Any?>.DeferredAnimation<Any?, AnimationVector>
typealias TransitionAnimation = Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>
typealias InfiniteAnimationGroup = InfiniteTransition
typealias InfiniteAnimationState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
typealias AnimatableValue = Animatable<Any?, AnimationVector>
typealias AnimationStateHolder = AnimationState<Any?, AnimationVector>

private fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }

private val transitionsField = field(Transition::class.java, "_transitions")
private val startTimeField = field(InfiniteTransition::class.java, "startTimeNanos")
private val refreshField = field(InfiniteTransition::class.java, "refreshChildNeeded\$delegate")
private val runningField = field(InfiniteTransition::class.java, "isRunning\$delegate")
private val infiniteStateClass = InfiniteTransition.TransitionAnimationState::class.java
private val startOnNextFrameField = field(infiniteStateClass, "startOnTheNextFrame")
private val playOffsetField = field(infiniteStateClass, "playTimeNanosOffset")
private val infiniteValueField = field(infiniteStateClass, "value\$delegate")
private val outerField = field(infiniteStateClass, "this\$0")
private val finishedField = field(infiniteStateClass, "isFinished")
private val internalStateField = field(Animatable::class.java, "internalState")
private val stateValueField = field(AnimationState::class.java, "value\$delegate")
private val clampMethod = Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java).apply { isAccessible = true }

/** AnimationScope.value */
fun RunningAnimation.currentValue(): Any? = value

/** AnimationScope.velocity */
fun RunningAnimation.currentVelocity(): Any? = velocity

/** AnimationScope.cancelAnimation() */
fun RunningAnimation.cancel() = cancelAnimation()

/** Transition's child transitions (the list addTransition adds to). */
val Transition<*>.childTransitions: MutableList<Transition<*>>
    get() = transitionsField.get(this) as MutableList<Transition<*>>

/** add on a library list that is mutable underneath (Transition.animations, InfiniteTransition.animations). */
fun List<*>.add(element: Any?): Boolean = (this as MutableList<Any?>).add(element)

/** MutableVector.add under its minified name, on the list view the library hands out. */
fun List<*>.c(element: Any?) {
    add(element)
}

/** MutableVector.size under its minified name. */
val List<*>.y: Int get() = size

/** MutableVector.content under its minified name: the elements by index. */
val List<*>.w: List<*> get() = this

/** InfiniteTransition's frame clock start (Long.MIN_VALUE until the first frame). */
var InfiniteTransition.startTimeNanos: Long
    get() = startTimeField.getLong(this)
    set(value) = startTimeField.setLong(this, value)

/** InfiniteTransition.refreshChildNeeded's state. */
val InfiniteTransition.refreshNeeded: MutableState<Boolean> get() = refreshField.get(this) as MutableState<Boolean>

/** InfiniteTransition.isRunning's state. */
val InfiniteTransition.isRunningState: MutableState<Boolean> get() = runningField.get(this) as MutableState<Boolean>

/** The transition the animation belongs to. */
val InfiniteTransition.TransitionAnimationState<*, *>.group: InfiniteTransition get() = outerField.get(this) as InfiniteTransition

/** startOnTheNextFrame */
var InfiniteTransition.TransitionAnimationState<*, *>.startNeeded: Boolean
    get() = startOnNextFrameField.getBoolean(this)
    set(value) = startOnNextFrameField.setBoolean(this, value)

/** playTimeNanosOffset */
var InfiniteTransition.TransitionAnimationState<*, *>.playStartNanos: Long
    get() = playOffsetField.getLong(this)
    set(value) = playOffsetField.setLong(this, value)

/** isFinished (internal; read through its field, so this extension never stands in for itself) */
var InfiniteTransition.TransitionAnimationState<*, *>.isFinished: Boolean
    get() = finishedField.getBoolean(this)
    set(value) = finishedField.setBoolean(this, value)

/** The state behind the animation's value. */
val InfiniteTransition.TransitionAnimationState<*, *>.valueState: MutableState<Any?>
    get() = infiniteValueField.get(this) as MutableState<Any?>

/** TargetBasedAnimation.getValueFromNanos */
fun TargetBasedAnimation<*, *>.valueAtNanos(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

/** TargetBasedAnimation.isFinishedFromNanos */
fun TargetBasedAnimation<*, *>.isFinishedAtNanos(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

/** Animatable.internalState (internal; read through its field) */
val Animatable<*, *>.internalState: AnimationState<Any?, AnimationVector>
    get() = internalStateField.get(this) as AnimationState<Any?, AnimationVector>

/** Animatable.clampToBounds (private) */
fun Animatable<*, *>.clampToBounds(value: Any?): Any? = clampMethod.invoke(this, value)

/** The state behind an AnimationState's value. */
val AnimationState<*, *>.valueState: MutableState<Any?> get() = stateValueField.get(this) as MutableState<Any?>
