// Stands for nothing of its own: calls FontFamily.Resolver.resolve, whose JVM name is mangled, with the packed style and synthesis.
package d2;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;

final class FontResolveCall {
    private FontResolveCall() {}

    private static MethodHandle resolve;

    @SuppressWarnings("unchecked")
    static State<Object> resolve(FontFamily.Resolver resolver, FontFamily family, FontWeight weight, int style, int synthesis) {
        if (resolve == null) resolve = Mangled.find(FontFamily.Resolver.class, "resolve-DPcqOEQ", FontFamily.class, FontWeight.class, int.class, int.class);
        return (State<Object>) Mangled.call(resolve, resolver, family, weight, style, synthesis);
    }
}
