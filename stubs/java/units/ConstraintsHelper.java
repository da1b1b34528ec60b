// Stands for androidx.compose.ui.unit.Constraints' readers of a packed value, which Java can't spell (name-mangled), under a changed name.
package units;

import androidx.compose.ui.unit.Constraints;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;

public final class ConstraintsHelper {
    private ConstraintsHelper() {}

    private static final MethodHandle HAS_BOUNDED_WIDTH = Mangled.find(Constraints.class, "getHasBoundedWidth-impl", long.class);
    private static final MethodHandle MAX_WIDTH = Mangled.find(Constraints.class, "getMaxWidth-impl", long.class);

    /** hasBoundedWidth of packed constraints */
    public static boolean hasBoundedWidth(long constraints) {
        return (Boolean) Mangled.call(HAS_BOUNDED_WIDTH, constraints);
    }

    /** maxWidth of packed constraints */
    public static int getMaxWidth(long constraints) {
        return (Integer) Mangled.call(MAX_WIDTH, constraints);
    }
}
