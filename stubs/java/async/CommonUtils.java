// Stands for a holder of static helpers: androidx.compose.animation.core.AnimationSpecKt.spring and
// kotlinx.coroutines.DebugStringsKt.getHexAddress.
package async;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import kotlinx.coroutines.DebugStringsKt;

public final class CommonUtils {
    private CommonUtils() {}

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Bits of mask mark defaulted arguments, as in Kotlin's spring$default.
        if ((mask & 1) != 0) dampingRatio = 1f;   // Spring.DampingRatioNoBouncy
        if ((mask & 2) != 0) stiffness = 1500f;   // Spring.StiffnessMedium
        if ((mask & 4) != 0) visibilityThreshold = null;
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    public static String hexAddress(Object obj) {
        return DebugStringsKt.getHexAddress(obj);
    }
}
