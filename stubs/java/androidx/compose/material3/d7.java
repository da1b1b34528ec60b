// Stands for the material3 lambda group d7 under its minified name: E is the materialize test `{ it !is ComposedModifier }`.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class d7 {
    private d7() {}

    private static final Class<?> COMPOSED;
    static {
        try {
            COMPOSED = Class.forName("androidx.compose.ui.ComposedModifier");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** { element -> element !is ComposedModifier } (ComposedModifier is private to compose-ui, so tested by class) */
    public static final Function1<Modifier.Element, Boolean> E = element -> !COMPOSED.isInstance(element);
}
