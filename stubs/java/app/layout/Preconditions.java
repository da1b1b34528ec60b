// Stands for Kotlin's requireNotNull (kotlin.PreconditionsKt, inline-only in the standard library) under a changed
// holder name: throws IllegalArgumentException with Kotlin's message when the value is null, else returns it.
package app.layout;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
