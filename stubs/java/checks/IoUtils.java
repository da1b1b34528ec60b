// Stands for kotlin.jvm.internal.Intrinsics under a changed name.
package checks;

public final class IoUtils {
    private IoUtils() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
