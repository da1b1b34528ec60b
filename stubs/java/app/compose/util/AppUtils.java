// Stands for the Kotlin compiler's outlined data-class hash step (one string field folded into a 31-multiplier hash chain), under a changed name.
package app.compose.util;

public final class AppUtils {
    private AppUtils() {}

    /** (hash + text.hashCode()) * multiplier, the step a data class's hashCode takes for a non-null String field. */
    public static int hashCombineString(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** (hash + list.hashCode()) * multiplier, the step for a List field. */
    public static int hashCombineList(java.util.List<?> list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** (hash + Integer.hashCode(value)) * multiplier, the step for an Int field. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier, the step for a Long field. */
    public static int combineLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The same step as hashCombineString. */
    public static int hashString(String text, int hash, int multiplier) {
        return hashCombineString(text, hash, multiplier);
    }

    /** The same step as hashCombineInt. */
    public static int hashInt(int value, int hash, int multiplier) {
        return hashCombineInt(value, hash, multiplier);
    }

    /** prefix + value, the string concatenation the compiler outlined. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
