package theme;

/**
 * The app theme's colours that the setup screens paint the system bars with, as packed Compose colour
 * values (ARGB in the high 32 bits, as androidx.compose.ui.graphics.Color holds them).
 */
public final class ThemeColors {
    /** The screens' dark background, also used for both bars on the getting-started screens. */
    public static final long background = pack(0xFF263238);
    /** The welcome screen's status bar: the same dark background. */
    public static final long statusBarColor = pack(0xFF263238);
    /** The welcome screen's navigation bar. */
    public static final long navigationBarColor = pack(0xFF263238);

    private ThemeColors() {
    }

    private static long pack(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
