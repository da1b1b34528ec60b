// Stands for the Kotlin compiler's outlined data-class hash steps under a minified holder name:
// f folds an Int field, g a String field into a 31-multiplier hash chain; also t, CompositionLocal.provides of a
// packed Color (R8 merged it into the same holder).
package app.compose.util;

public final class v_2 {
    private v_2() {
    }

    public static int f(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int g(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    private static java.lang.invoke.MethodHandle boxColor;

    /** local provides Color(packed value): the ProvidedValue a CompositionLocalProvider takes. */
    public static androidx.compose.runtime.ProvidedValue<?> t(long color,
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> local) {
        if (boxColor == null) boxColor = composebridge.Mangled.find(androidx.compose.ui.graphics.Color.class, "box-impl", long.class);
        return local.provides((androidx.compose.ui.graphics.Color) composebridge.Mangled.call(boxColor, color));
    }
}
