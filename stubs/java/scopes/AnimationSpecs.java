// Stands for androidx.compose.animation.core.AnimationSpecKt.spring (with Kotlin's default mask) under a changed holder name.
package scopes;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {}

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) dampingRatio = 1f;   // Spring.DampingRatioNoBouncy
        if ((mask & 2) != 0) stiffness = 1500f;   // Spring.StiffnessMedium
        if ((mask & 4) != 0) visibilityThreshold = null;
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }
}
