package animation

import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Effect bodies that the program registers with DisposableEffect; the case picks the body. Case 24
 * disposes the floor vector's sub-composition when the painter's group leaves the composition.
 */
class AnimationLambda(private val case: Int, private val target: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (case) {
            24 -> {
                val composition = target as Composition
                return object : DisposableEffectResult {
                    override fun dispose() {
                        composition.dispose()
                    }
                }
            }
            else -> throw IllegalArgumentException("no effect body for case $case")
        }
    }
}
