// Stands for androidx.compose.animation.core.Transition (any state type) under a changed name; its segment and target state under their JVM getter names.
package transition

typealias Transition = androidx.compose.animation.core.Transition<*>

/** segment */
fun <S> androidx.compose.animation.core.Transition<S>.getSegment(): androidx.compose.animation.core.Transition.Segment<S> = segment

/** targetState */
fun <S> androidx.compose.animation.core.Transition<S>.getTargetState(): S = targetState

/** targetState of a segment */
fun <S> androidx.compose.animation.core.Transition.Segment<S>.getTargetState(): S = targetState
