// Stands for the string-template builder that Kotlin's compiled code calls (StringBuilder(prefix).append(value)) under a changed name.
package textutil;

public final class StringHelper {
    private StringHelper() {}

    /** StringBuilder(prefix).append(value) */
    public static StringBuilder concat(String prefix, Object value) {
        return new StringBuilder(prefix).append(value);
    }
}
