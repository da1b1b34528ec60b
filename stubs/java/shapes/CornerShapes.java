// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (the RoundedCornerShape builders, name-mangled for Java) under a changed name.
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;

public final class CornerShapes {
    private CornerShapes() {}

    private static final MethodHandle ALL = Mangled.find(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", float.class);
    private static final MethodHandle EACH = Mangled.find(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4",
            float.class, float.class, float.class, float.class);

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape rounded(float size) {
        return (RoundedCornerShape) Mangled.call(ALL, size);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd) in dp with bottomStart left at its default 0 (bit 8 of defaults). */
    public static RoundedCornerShape roundedCorners(int defaults, float topStart, float topEnd, float bottomEnd) {
        return (RoundedCornerShape) Mangled.call(EACH, topStart, topEnd, bottomEnd, 0f);
    }
}
