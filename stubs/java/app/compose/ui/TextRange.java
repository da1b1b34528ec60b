// Stands for androidx.compose.ui.text.TextRange (a value class packing start in the high and end in the low 32 bits)
// under a changed name: the boxed form with its packed value, and the static helpers its callers use.
package app.compose.ui;

public final class TextRange {
    /** TextRange.Zero, the empty range at 0. */
    public static final long EMPTY = 0L;
    /** The offset an unset range starts from. */
    public static final int DEFAULT_OFFSET = 0;

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The end, the low 32 bits. */
    public static int end(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    /** True when start is after end. */
    public static boolean isReversed(long packed) {
        return (int) (packed >> 32) > end(packed);
    }
}
