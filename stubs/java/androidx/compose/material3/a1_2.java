// Stands for androidx.compose.material3.ColorSchemeKt (LocalColorScheme, the 29-colour lightColorScheme) under its minified name.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;

public final class a1_2 {
    private a1_2() {}

    /** LocalColorScheme */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    /** fromToken(scheme, token), the token as the app's unboxed ColorSchemeKeyTokens number (20: OutlineVariant). */
    public static long c(ColorScheme scheme, int token) {
        if (token == 20) return ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.OutlineVariant);
        // Any token other than 20 throws IllegalArgumentException in this stub, unlike material3's
        // fromToken, which returns a colour for every ColorSchemeKeyTokens entry.
        throw new IllegalArgumentException("colour token " + token);
    }

    private static MethodHandle light29;

    /** lightColorScheme(primary, ..., scrim): the 29 colours in their declaration order. */
    public static ColorScheme d(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim) {
        if (light29 == null) {
            Class<?>[] p = new Class<?>[29];
            java.util.Arrays.fill(p, long.class);
            light29 = Mangled.find(ColorSchemeKt.class, "lightColorScheme-G1PFc-w", p);
        }
        return (ColorScheme) Mangled.call(light29, primary, onPrimary, primaryContainer, onPrimaryContainer,
                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                onErrorContainer, outline, outlineVariant, scrim);
    }
}
