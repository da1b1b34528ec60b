// Stands for compose animation-core's onDispose results of updateTransition (variant 0) and rememberTransition
// (variant 1) under the name transition.TransitionEffectResult: each lets the transition know it left the
// composition (Transition.onDisposed, internal to animation-core, called by its JVM name).
package transition;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

public final class TransitionEffectResult implements DisposableEffectResult {
    private final Transition<?> transition;
    private final int variant;

    public TransitionEffectResult(Transition<?> transition, int variant) {
        this.transition = transition;
        this.variant = variant;
    }

    @Override
    public void dispose() {
        transition.onDisposed$animation_core_release();
    }
}
