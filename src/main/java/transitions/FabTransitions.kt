package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Transitions of the map menu's floating action button. */
object FabTransitions {
    /** The open/close icon swap: the new icon fades in while the old one fades out. */
    val iconTransition: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    }
}
