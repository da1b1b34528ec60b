// Stands for two material3 classes under one minified name: TypographyKt's LocalTypography (field a, as a source-form
// caller reads it) and the restart lambda of the compiled-form HorizontalDivider (constructor), which re-runs the
// owner's divider method with the same arguments.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a8_2 implements Function2<Composer, Integer, Unit> {
    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private final Object owner;
    private final Modifier modifier;
    private final float thickness;
    private final long color;
    private final int changed;
    private final int defaults;

    /** The restart block of OWNER's HorizontalDivider(modifier, thickness, color) call. */
    public a8_2(Object owner, Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.owner = owner;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MethodHandle divider;
        try {
            Method m = owner.getClass().getMethod("drawBorder", Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
            divider = MethodHandles.publicLookup().unreflect(m);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no divider method on " + owner.getClass().getName(), e);
        }
        Mangled.call(divider, owner, modifier, thickness, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
