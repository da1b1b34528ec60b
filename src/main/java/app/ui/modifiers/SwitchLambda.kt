/*
 * Dispatches on kind to four unrelated jobs: setting a semantics selected flag, reading a layout
 * node's measure state, building a vertical slide transition, or adding popUpTo to navigation
 * options. In every branch reversed picks the variant, and the Any? result is Unit, a Boolean or a
 * ContentTransform. The file-level suppression lets the code reach the layout node's internal
 * members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.modifiers

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.m1_2
import androidx.navigation.NavOptionsBuilder

class SwitchLambda(
    private val reversed: Boolean,
    private val kind: Int,
) {
    operator fun invoke(
        p1: Any?,
    ): Any? =
        when (this.kind) {
            0 -> {
                // Kind 0 marks the node as selected for accessibility exactly when reversed is
                // true.
                val value = p1 as SemanticsPropertyReceiver
                value.selected = this.reversed
                Unit
            }
            1 -> {
                val value = p1 as LayoutNode
                // Kind 1 reads one of the node's two measure-pending flags depending on reversed.
                if (this.reversed) value.lookaheadMeasurePending else value.measurePending
            }
            2 -> {
                val value = p1 as AnimatedContentTransitionScope<*>
                // One 300 ms tween with default easing drives both the incoming and outgoing
                // slides, so they stay in step.
                val spec = tween<IntOffset>(durationMillis = 300)
                // togetherWith runs the enter and exit slides at once; when reversed is true both
                // move Up, otherwise both move Down.
                if (this.reversed) {
                    value.slideIntoContainer(
                        towards = SlideDirection.Up,
                        animationSpec = spec,
                    ).togetherWith(
                        value.slideOutOfContainer(
                            towards = SlideDirection.Up,
                            animationSpec = spec,
                        ),
                    )
                } else {
                    value.slideIntoContainer(
                        towards = SlideDirection.Down,
                        animationSpec = spec,
                    ).togetherWith(
                        value.slideOutOfContainer(
                            towards = SlideDirection.Down,
                            animationSpec = spec,
                        ),
                    )
                }
            }
            else -> {
                val value = p1 as NavOptionsBuilder
                // Only when reversed is true is the back stack popped up to the
                // home_directions_testing route; otherwise the builder is left unchanged.
                if (this.reversed) {
                    value.popUpTo("home_directions_testing", m1_2.M)
                }
                Unit
            }
        }
}
