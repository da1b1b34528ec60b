// Stands for the Kotlin compiler's outlined string concatenation (prefix + number + suffix) under a changed name.
package app.layout;

public final class Messages {
    private Messages() {}

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
